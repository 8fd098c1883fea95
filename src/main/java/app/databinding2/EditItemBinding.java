/*
 * Holds the views of the note edit layout and the Note being edited. Subclasses implement setItem
 * to store the note and schedule a rebind.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.persistence.note.Note;

public abstract class EditItemBinding extends ViewDataBinding {

    /**
     * Read by EditItemBindingImpl when it fills the three edit texts and when it writes typed text
     * back. With null, all three texts are set from null strings and the text watchers write
     * nothing.
     */
    public Note item;

    public final ConstraintLayout rootLayout;

    public final ImageView icon;

    public final TextView label;

    public final EditText titleEdit,contentEdit,extraEdit;

    public final LinearLayout actionsLayout;

    public EditItemBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout rootLayout
        , ImageView icon
        , TextView label
        , EditText titleEdit
        , EditText contentEdit
        , LinearLayout actionsLayout
        , EditText extraEdit
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.label = label;
        this.titleEdit = titleEdit;
        this.contentEdit = contentEdit;
        this.actionsLayout = actionsLayout;
        this.extraEdit = extraEdit;
    }

    public abstract void setItem(Note note);
}
