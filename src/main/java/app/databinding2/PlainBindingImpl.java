/*
 * Binds a layout whose only mapped view is its ConstraintLayout root. It holds no variables and
 * tracks just one pending-bind flag.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import norvetec.zalrelio.R;

public class PlainBindingImpl extends PlainBinding {

    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public PlainBindingImpl(DataBindingComponent component, View view)
    {
        // One slot and no include or id tables, so only the root at index 0 is mapped.
        this(component,view,ViewDataBinding.mapBindings(component, view, 1, null, null));
    }

    private PlainBindingImpl(DataBindingComponent component, View view, Object[] bindings)
    {
        super(component,view,0);
        rootLayout = (ConstraintLayout)bindings[0];
        // Clears the root's binding tag once mapping is done.
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {

        synchronized(this)
        {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this)
        {
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this)
        {
            // 0x1 stays set until executeBindings runs, so hasPendingBindings reports true in
            // between.
            mDirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, since the layout declares no variables.
        return false;
    }
}
