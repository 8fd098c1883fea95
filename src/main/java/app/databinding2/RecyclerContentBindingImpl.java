/*
 * Binds the content_main layout, a ConstraintLayout root with one RecyclerView. It has no
 * variables, so its flag only records whether a first bind is pending. BottomBarBindingImpl drives
 * it through invalidateAll and executeBindingsOn.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

import norvetec.zalrelio.R;

public class RecyclerContentBindingImpl extends RecyclerContentBinding {

    public final ConstraintLayout rootLayout;
    /**
     * -1 is overwritten with 0x1 by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;


    public static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is found by id into slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.recycler_view,1);
    }

    public RecyclerContentBindingImpl(DataBindingComponent bindingComponent, View view)
    {
        // Two slots, for the root and the RecyclerView.
        this(bindingComponent,view,ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private RecyclerContentBindingImpl(DataBindingComponent component,View view,Object[] bindings)
    {
        super(component,view,0
                ,(RecyclerView)bindings[1]
        );

        rootLayout = (ConstraintLayout)bindings[0];
        // Removes the root's binding tag once mapping is done.
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding,this);
        // This must follow the field assignments. The parent's invalidateAll calls into this
        // binding through its own invalidateAll.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this)
        {
            // Nothing is bound, so clearing the flag is the whole pass.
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
            // 0x1 marks the initial bind. Parents check this through hasPendingBindings.
            mDirtyFlags = 0x1L;
        }
        
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so changes never ask for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
