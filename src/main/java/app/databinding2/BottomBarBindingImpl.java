/*
 * Binds the bottom-bar layout by mapping its views into the fields of BottomBarBinding. Every
 * rebind, pending check and invalidation is forwarded to the included content_main binding. It has
 * no variables of its own, so its executeBindings only clears its flag and runs the child's
 * bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import norvetec.zalrelio.R;

public class BottomBarBindingImpl extends BottomBarBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final CoordinatorLayout coordinator;

    public long mDirtyFlags = -1L;

    static {
        // There are four binding slots. The content_main include sits inside the view at index 0
        // and is stored at index 1 as its own binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
                sIncludes.layouts[0] = new String[] {"content_main"};
                sIncludes.indexes[0] = new int[]{1};
                sIncludes.layoutIds[0] = new int[]{R.layout.content_main};

                // The FAB and the bottom app bar are found by id into slots 2 and 3.
                sViewsWithIds = new SparseIntArray();
                sViewsWithIds.put(R.id.fab,2);
                sViewsWithIds.put(R.id.bottom_app_bar,3);
    }

    public BottomBarBindingImpl(DataBindingComponent bindingComponent, View view)
    {
        this(bindingComponent,view,ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private BottomBarBindingImpl(DataBindingComponent component,View view,Object[] bindings)
    {
        // One local field is reserved. Slots 3, 1 and 2 go to the app bar, the include and the
        // FAB.
        super(component,view,1
                ,(BottomAppBar)bindings[3]
                ,(RecyclerContentBinding)bindings[1]
                ,(FloatingActionButton)bindings[2]);
        coordinator = (CoordinatorLayout)bindings[0];
        coordinator.setTag(null);
        view.setTag(R.id.dataBinding,this);
        // invalidateAll must run last, after all fields are assigned, because it marks the binding
        // dirty and requests a rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this)
        {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work right after this one clears its flag.
        executeBindingsOn(contentMain);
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
        // Reports pending while either this binding or its include still has work. contentMain
        // must not be null here or in invalidateAll.
        if (contentMain.hasPendingBindings())
        {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this)
        {
            mDirtyFlags = 0x2L;
        }
        contentMain.invalidateAll();

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
