package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import f.l.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import norvetec.zalrelio.R;

/**
 * It has the same structure as CheckMarksBindingImpl, with slot 1 holding recycler_view.
 */
public class RecyclerContentBindingImpl extends RecyclerContentBinding {

    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;


    public static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view,1);
    }

    public RecyclerContentBindingImpl(f.l.d_2 bindingComponent, View view)
    {
        this(bindingComponent,view,ViewDataBinding.h(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private RecyclerContentBindingImpl(f.l.d_2 component,View view,Object[] bindings)
    {
        super(component,view,0
                ,(RecyclerView)bindings[1]
        );

        rootLayout = (ConstraintLayout)bindings[0];
        rootLayout.setTag(null);
        view.setTag(f.l.i.a.dataBinding,this);
        // This must follow the field assignments. The parent's e calls into this binding through
        // its own e.
        e();
    }

    @Override
    public void a() {
        // No data is bound here. Running bindings just resets the pending state.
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
            // 0x1 marks the initial bind. Parents check this through d.
            mDirtyFlags = 0x1L;
        }
        
        j();
    }
}
