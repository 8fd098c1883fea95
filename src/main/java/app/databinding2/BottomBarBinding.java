/*
 * Holds the views of a layout with a bottom app bar, a floating action button and an included
 * content layout whose binding is a RecyclerContentBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class BottomBarBinding extends ViewDataBinding {

    public final BottomAppBar bottomAppBar;

    public final RecyclerContentBinding contentMain;

    public final FloatingActionButton fab;

    public BottomBarBinding(Object bindingComponent, View root, int localFieldCount
            , BottomAppBar bottomAppBar
            , RecyclerContentBinding contentMain

            , FloatingActionButton fab

    ) {
        super(bindingComponent, root, localFieldCount);
        this.bottomAppBar = bottomAppBar;
        this.contentMain = contentMain;

        // Registering the include as a contained binding routes its rebind requests through this
        // binding. A missing include is skipped.
        if (contentMain != null)
        {
            setContainedBinding(this.contentMain);
        }

        this.fab = fab;

    }
}
