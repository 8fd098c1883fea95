package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import f.l.ViewDataBinding;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import norvetec.zalrelio.R;

/**
 * Binding implementation for a coordinator root with the content_main include.
 */
public class BottomBarBindingImpl extends BottomBarBinding {

    public static final ViewDataBinding.c_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final CoordinatorLayout coordinator;

    public long mDirtyFlags = -1L;

    static {
        // There are 4 bound views. Slot 1 is the include, slots 2 and 3 are the FAB and the app
        // bar, and slot 0 is the root.
        sIncludes = new ViewDataBinding.c_2(4);
                sIncludes.a[0] = new String[] {"content_main"};
                sIncludes.b[0] = new int[]{1};
                sIncludes.c[0] = new int[]{R.layout.content_main};

                sViewsWithIds = new SparseIntArray();
                sViewsWithIds.put(R.id.fab,2);
                sViewsWithIds.put(R.id.bottom_app_bar,3);
    }

    public BottomBarBindingImpl(f.l.d_2 bindingComponent, View view)
    {
        this(bindingComponent,view,ViewDataBinding.h(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private BottomBarBindingImpl(f.l.d_2 component,View view,Object[] bindings)
    {
        super(component,view,1
                ,(BottomAppBar)bindings[3]
                ,(RecyclerContentBinding)bindings[1]
                ,(FloatingActionButton)bindings[2]);
        coordinator = (CoordinatorLayout)bindings[0];
        coordinator.setTag(null);
        // The tag on the root lets the binding be found again from its view.
        view.setTag(f.l.i.a.dataBinding,this);
        // e must run last, after all fields are assigned, because it marks the binding dirty and
        // requests a rebind.
        e();
    }

    @Override
    public void a() {
        synchronized(this)
        {
            mDirtyFlags = 0;
        }
        // This layout has no variables of its own, so executing bindings only forwards to the
        // include.
        contentMain.b();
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
        // The binding still counts as pending while the include has unbound changes, even if this
        // layer is clean.
        if (contentMain.d())
        {
            return true;
        }
        return false;
    }

    @Override
    public void e() {
        synchronized(this)
        {
            // The flag 0x2 is the initial-bind bit. The include is invalidated too, so both layers
            // rebind together.
            mDirtyFlags = 0x2L;
        }
        contentMain.e();

        j();
    }
}
