/*
 * Binds the note card layout. Its only bound expression puts the note's createdAtFormatted string
 * into the headline. setItem marks bit 0x1 and invalidateAll marks bit 0x2, and executeBindings
 * writes the headline when either is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.persistence.note.Note;

import norvetec.zalrelio.R;

public class ItemCardBindingImpl extends ItemCardBinding {

    public final ConstraintLayout rootLayout;

    public static final SparseIntArray sViewsWithIds;

    /**
     * -1 lasts only until the constructor's invalidateAll sets 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ten views are found by id into slots 2 to 11. Slot 0 is the root, and slot 1, the
        // headline, comes from its binding tag.
        sViewsWithIds.put(R.id.item_headline, 2);
        sViewsWithIds.put(R.id.item_content, 3);
        sViewsWithIds.put(R.id.item_content_text, 4);
        sViewsWithIds.put(R.id.item_footer, 5);
        sViewsWithIds.put(R.id.item_edit, 6);
        sViewsWithIds.put(R.id.item_re, 7);
        sViewsWithIds.put(R.id.item_twitter, 8);
        sViewsWithIds.put(R.id.item_instagram, 9);
        sViewsWithIds.put(R.id.item_share, 10);
        sViewsWithIds.put(R.id.item_divider, 11);
    }

    public ItemCardBindingImpl(DataBindingComponent bindingComponent, View view)
    {
        // Twelve slots, so that indexes 0 to 11 all fit.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, sViewsWithIds));
    }

    private ItemCardBindingImpl(DataBindingComponent component, View view, Object[] bindings)
    {

        // Slots are passed in the parent constructor's order: 3, 4, 1, 11, 6, 5, 2, then the image
        // views 9, 7, 10, 8.
        super(component,view,0
                ,(ConstraintLayout)bindings[3]
                ,(TextView)bindings[4]
                ,(TextView)bindings[1]
                ,(View)bindings[11]
                ,(ImageView)bindings[6]
                ,(ConstraintLayout)bindings[5]
                ,(ConstraintLayout)bindings[2]
                ,(ImageView)bindings[9]
                ,(ImageView)bindings[7]
                ,(ImageView)bindings[10]
                ,(ImageView)bindings[8]
        );
        // The headline's binding tag is cleared, since it was only needed for mapping.
        headline.setTag(null);
        rootLayout = (ConstraintLayout)bindings[0];
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding,this);
        invalidateAll();

    }

    @Override
    public void executeBindings() {
        long dirtyflag = 0;

        synchronized (this)
        {
            // Flags are read and reset under the lock so that a concurrent setItem is not lost.
            dirtyflag = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String createdAt = null;

        final Note item = this.item;
        // A null note leaves createdAt null, which is then written to the headline.
        Boolean doNotNullObject = (dirtyflag & 0x3L) != 0 && item != null;

        if (doNotNullObject)
        {
            createdAt = item.createdAtFormatted;
        }

        if ((dirtyflag & 0x3L) != 0)
        {
            TextViewBindingAdapter.setText(headline, createdAt);
        }
    }

    @Override
    public void setItem(Note item) {
        this.item = item;
        synchronized (this)
        {
            // OR keeps any pending 0x2. Right after construction this gives 0x3, and since 0x3 &
            // 0x3 is non-zero the headline is set.
            mDirtyFlags |= 0x1L;
        }
        synchronized (this) {}

        super.requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this)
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
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
