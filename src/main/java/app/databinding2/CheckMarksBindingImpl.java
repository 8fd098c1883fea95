/*
 * Binds a layout holding one RecyclerView under a ConstraintLayout root. With no variables, its
 * only state is the dirty flag that invalidateAll raises and executeBindings clears.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

import norvetec.zalrelio.R;

public class CheckMarksBindingImpl extends CheckMarksBinding {

    public final ConstraintLayout rootLayout;

    /**
     * -1 marks every bit until the constructor's invalidateAll replaces it with 0x1.
     */
    public long mDirtyFlags = -1L;


    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_check_marks,1);
    }

    public CheckMarksBindingImpl(DataBindingComponent bindingComponent, View view)
    {
        // Slot 0 holds the root and slot 1 the RecyclerView found by the item_check_marks id.
        this(bindingComponent,view,ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private CheckMarksBindingImpl(DataBindingComponent component,View view,Object[] bindings)
    {
        super(component,view,0
                ,(RecyclerView)bindings[1]
        );

        rootLayout = (ConstraintLayout)bindings[0];
        // Clearing the root's tag after mapping removes the marker that data binding used to find
        // it.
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
            // Pending only between invalidateAll and the next executeBindings.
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
        // Nothing here is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
