/*
 * Exposes the RecyclerView of the content_main layout, the binding type that BottomBarBinding
 * holds as contentMain.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerContentBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public RecyclerContentBinding(Object bindingComponent, View root, int localFieldCount,RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;

    }
}
