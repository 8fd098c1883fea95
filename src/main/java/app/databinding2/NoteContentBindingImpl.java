/*
 * Binds a screen layout with a toolbar and an included content_note layout whose binding is an
 * EditItemBinding. It has no variables, so it clears its own flag and passes every rebind, pending
 * check and invalidation on to the include.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import norvetec.zalrelio.R;

public class NoteContentBindingImpl extends ToolbarBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final CoordinatorLayout coordinator;

    public long mDirtyFlags = -1L;

    static {
        // Three slots: the include sits inside the root at index 0 and is stored at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.layouts[0] = new String[] {"content_note"};
        sIncludes.indexes[0] = new int[]{1};
        sIncludes.layoutIds[0] = new int[]{R.layout.content_note};

        sViewsWithIds = new SparseIntArray();
        // The toolbar is found by id into slot 2.
        sViewsWithIds.put(R.id.toolbar,2);

    }

    public NoteContentBindingImpl(DataBindingComponent bindingComponent, View view)
    {
        this(bindingComponent,view,ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private NoteContentBindingImpl(DataBindingComponent component,View view,Object[] bindings)
    {
        // Slot 1 is cast to EditItemBinding, so content_note must bind to that type.
        super(component,view,1
            ,(EditItemBinding)bindings[1]
            ,(Toolbar)bindings[2]
            );
        coordinator = (CoordinatorLayout)bindings[0];
        coordinator.setTag(null);
        view.setTag(R.id.dataBinding,this);
        // This is called only after the fields are set, because invalidateAll invalidates the
        // include through includedContent.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this)
        {
            mDirtyFlags = 0;
        }
        // The note texts and watchers are filled by the include's executeBindings, which runs
        // here.
        executeBindingsOn(includedContent);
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
        // includedContent must be non-null here and in invalidateAll. The include stays pending
        // until its own flags clear.
        if (includedContent.hasPendingBindings())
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
        // If the include is an EditItemBindingImpl, this sets its flag to 0x2, so its text
        // watchers are attached again on the next pass.
        includedContent.invalidateAll();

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
