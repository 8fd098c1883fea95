package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import f.l.ViewDataBinding;

import norvetec.zalrelio.R;

/**
 * This extends ToolbarBinding, and its include is the note editor layout.
 */
public class NoteContentBindingImpl extends ToolbarBinding {

    public static final ViewDataBinding.c_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final CoordinatorLayout coordinator;

    public long mDirtyFlags = -1L;

    static {
        // Three slots are bound: 0 is the root, 1 is the content_note include and 2 is the
        // toolbar.
        sIncludes = new ViewDataBinding.c_2(3);
        sIncludes.a[0] = new String[] {"content_note"};
        sIncludes.b[0] = new int[]{1};
        sIncludes.c[0] = new int[]{R.layout.content_note};

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar,2);

    }

    public NoteContentBindingImpl(f.l.d_2 bindingComponent, View view)
    {
        this(bindingComponent,view,ViewDataBinding.h(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private NoteContentBindingImpl(f.l.d_2 component,View view,Object[] bindings)
    {
        super(component,view,1
            ,(EditItemBinding)bindings[1]
            ,(Toolbar)bindings[2]
            );
        coordinator = (CoordinatorLayout)bindings[0];
        coordinator.setTag(null);
        view.setTag(f.l.i.a.dataBinding,this);
        // This is called only after the fields are set, because e invalidates the include through
        // includedContent.
        e();
    }

    @Override
    public void a() {
        synchronized(this)
        {
            mDirtyFlags = 0;
        }
        // Only the include's pending bindings are run. This layout binds no data itself.
        includedContent.b();
    }

    @Override
    public boolean d() {
        synchronized(this)
        {
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        // The pending state also reflects the include, so callers see a dirty child through the
        // parent.
        if (includedContent.d())
        {
            return true;
        }
        return false;
    }

    @Override
    public void e() {
        synchronized(this)
        {
            // 0x2 is the initial-bind bit. The include is invalidated as well.
            mDirtyFlags = 0x2L;
        }
        includedContent.e();

        j();
    }
}
