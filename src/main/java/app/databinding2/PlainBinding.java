/*
 * Base for a layout with no named views or variables; it only passes its arguments to
 * ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBinding extends ViewDataBinding {
    public PlainBinding(Object bindingComponent, View root, int localFieldCount)
    {
        super(bindingComponent,root,localFieldCount);
    }
}
