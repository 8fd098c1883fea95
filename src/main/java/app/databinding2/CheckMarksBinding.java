/*
 * Exposes the RecyclerView of the check-marks list layout; CheckMarksBindingImpl fills it from
 * slot 1.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CheckMarksBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public CheckMarksBinding(Object bindingComponent, View root, int localFieldCount,RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
