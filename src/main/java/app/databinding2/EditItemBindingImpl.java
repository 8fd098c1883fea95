/*
 * Keeps three edit texts and a Note in step in both directions. setItem stores the note and marks
 * bit 0x1, and invalidateAll marks bit 0x2. executeBindings then copies the note's summary,
 * comment and title into the edits. Only on 0x2 does it also attach text watchers that write each
 * edit back into the note.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;

import app.persistence.note.Note;

import norvetec.zalrelio.R;

public class EditItemBindingImpl extends EditItemBinding {

    public final NestedScrollView scrollView;

    /**
     * Bit 0x1 means the note changed and bit 0x2 a full invalidation. The constructor replaces -1
     * with 0x2.
     */
    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 4 to 7 are found by id. Slots 1 to 3 are the edit texts, located by their binding
        // tags.
        sViewsWithIds.put(R.id.item_tasks,4);
        sViewsWithIds.put(R.id.item_add_tasks,5);
        sViewsWithIds.put(R.id.item_add_tasks_icon,6);
        sViewsWithIds.put(R.id.item_add_tasks_text,7);
    }

    public EditItemBindingImpl(DataBindingComponent bindingComponent, View view)
    {
        this(bindingComponent,view,ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    private EditItemBindingImpl(DataBindingComponent component,View view,Object[] bindings){

        super(component,view,0
            ,(ConstraintLayout)bindings[5]
            ,(ImageView)bindings[6]
            ,(TextView)bindings[7]
                ,(EditText)bindings[3]
                ,(EditText)bindings[2]
            ,(LinearLayout)bindings[4]
            ,(EditText)bindings[1]
        );

        // Clears the binding tags once mapping is done.
        titleEdit.setTag(null);
        contentEdit.setTag(null);
        extraEdit.setTag(null);

        scrollView = (NestedScrollView)bindings[0];
        scrollView.setTag(null);

        view.setTag(R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {

        long dirtyFlags = 0;

        synchronized (this)
        {
            // The flags are read and cleared under one lock, so a bit set by a concurrent setItem
            // is either seen now or kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Copied once so the whole pass uses the same note.
        final Note item = this.item;

        String contentText = null, extraText = null,titleText = null;

        // With a null note the three strings stay null and are written that way.
        Boolean doNotNullText = (dirtyFlags & 0x3L) != 0 &&  item != null;

        // The fields cross over: titleEdit shows comment, contentEdit shows summary and extraEdit
        // shows title. The listeners below write back along the same pairs.
        if (doNotNullText)
        {
            contentText = item.summary;
            titleText = item.comment;
            extraText = item.title;
        }

        if ((dirtyFlags & 0x3L) != 0)
        {
            TextViewBindingAdapter.setText(titleEdit,titleText);
            TextViewBindingAdapter.setText(contentEdit,contentText);
            TextViewBindingAdapter.setText(extraEdit,extraText);
        }

        // Watchers are attached only on a full invalidation. A later setItem (flags 0x1) updates
        // the texts without adding them again.
        if ((dirtyFlags & 0x2L) != 0)
        {
            TextViewBindingAdapter.setTextWatcher(titleEdit,null,null,null,titleListener);
            TextViewBindingAdapter.setTextWatcher(contentEdit,null,null,null,contentListener);
            TextViewBindingAdapter.setTextWatcher(extraEdit,null,null,null,extraListener);
        }
    }

    public InverseBindingListener titleListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            String changed = TextViewBindingAdapter.getTextString(titleEdit);

            Note note = item;

            // With no note set, the typed text is dropped.
            if (note !=  null)
            {
                note.setComment(changed);
            }
        }
    };

    public InverseBindingListener contentListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String changed = TextViewBindingAdapter.getTextString(contentEdit);
            Note note = item;

            if (note !=  null)
            {
                note.setSummary(changed);
            }
        }
    };
    public InverseBindingListener extraListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String changed = TextViewBindingAdapter.getTextString(extraEdit);
            Note note  = item;

            if (note != null)
            {
                note.setTitle(changed);
            }
        }
    };

    @Override
    public void setItem(Note note) {
        this.item = note;
        synchronized (this)
        {
            // OR keeps a pending 0x2. A setItem right after construction leaves 0x3, so the next
            // pass sets both the texts and the watchers.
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
        synchronized (this)
        {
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
