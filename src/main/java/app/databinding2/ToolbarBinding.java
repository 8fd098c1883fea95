/*
 * Holds a toolbar and an included note-edit layout bound as EditItemBinding. If the include is
 * present, it is registered as a contained binding, so its rebind requests go through this
 * binding.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {

    public final EditItemBinding includedContent;

    public final Toolbar toolbar;

    public ToolbarBinding(Object bindingComponent, View root, int localFieldCount
            , EditItemBinding includedContent

            , Toolbar toolbar

    ) {
        super(bindingComponent, root, localFieldCount);
        this.includedContent = includedContent;

        if (includedContent != null)
        {
            setContainedBinding(this.includedContent);
        }

        this.toolbar = toolbar;


    }
}
