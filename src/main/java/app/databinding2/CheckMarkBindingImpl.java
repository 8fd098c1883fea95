/*
 * Binds the check-mark row layout, which has no bound variables. It maps the root and the text
 * view, then only tracks whether a first bind is still pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import norvetec.zalrelio.R;

public class CheckMarkBindingImpl extends CheckMarkBinding {

    public final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x1 until
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds ;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_check_mark,1);
    }

    public CheckMarkBindingImpl(DataBindingComponent bindingComponent, View view)
    {
        // Two slots: index 0 is the root ConstraintLayout and index 1 is the text view found by
        // the item_check_mark id.
        this(bindingComponent,view,ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private CheckMarkBindingImpl(DataBindingComponent component, View view, Object[] bindings)
    {
        super(component,view,0
                ,(TextView)bindings[1]
        );

        rootLayout = (ConstraintLayout)bindings[0];
        rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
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
        // No variables exist in this layout, so every id is rejected.
        return false;
    }
}
