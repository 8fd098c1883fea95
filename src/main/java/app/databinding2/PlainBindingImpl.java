package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import f.l.ViewDataBinding;

/**
 * A single slot is bound, the ConstraintLayout root, with no includes and no ids.
 */
public class PlainBindingImpl extends PlainBinding {

    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public PlainBindingImpl(f.l.d_2 component, View view)
    {
        this(component,view,ViewDataBinding.h(component, view, 1, null, null));
    }

    private PlainBindingImpl(f.l.d_2 component, View view, Object[] bindings)
    {
        super(component,view,0);
        rootLayout = (ConstraintLayout)bindings[0];
        rootLayout.setTag(null);
        view.setTag(f.l.i.a.dataBinding,this);
        // The initial flag is set here. Executing bindings only clears it.
        e();
    }

    @Override
    public void a() {

        synchronized(this)
        {
            mDirtyFlags = 0;
        }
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

        return false;
    }

    @Override
    public void e() {
        synchronized(this)
        {
            // 0x1 is the only flag, used for the initial bind.
            mDirtyFlags = 0x1L;
        }

        j();
    }
}
