/*
 * Binds the ad row layout by mapping its root and three views. With no variables, it tracks only a
 * single pending-bind flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.ads.nativetemplates.TemplateView;

import norvetec.zalrelio.R;

public class TemplateAdBindingImpl extends TemplateAdBinding {

    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1 and becomes 0x1 in the constructor.
     */
    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The template, progress bar and divider ids map to slots 1, 2 and 3; slot 0 is the root.
        sViewsWithIds.put(R.id.item_template,1);
        sViewsWithIds.put(R.id.item_progress,2);
        sViewsWithIds.put(R.id.item_divider,3);
    }

    public TemplateAdBindingImpl(DataBindingComponent bindingComponent, View view)
    {
        // Four slots, indexes 0 to 3.
        this(bindingComponent,view,ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private TemplateAdBindingImpl(DataBindingComponent component, View view, Object[] bindings)
    {
        // Slots go in the parent constructor's order: divider 3, progress 2, template 1.
        super(component,view,0
            ,(View)bindings[3]
            ,(ProgressBar)bindings[2]
                ,(TemplateView)bindings[1]
        );

        rootLayout = (ConstraintLayout)bindings[0];
        rootLayout.setTag(null);
        // Registers this binding on the root so that DataBindingUtil.getBinding can return it.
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
            // hasPendingBindings reports true from here until executeBindings clears the flag.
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
        return false;
    }
}
