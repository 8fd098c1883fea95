/*
 * Holds the views of a note card and the Note it shows. The views are the header, content and
 * footer layouts, a headline and content text, a divider, an edit button and four other image
 * buttons.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.persistence.note.Note;

public abstract class ItemCardBinding extends ViewDataBinding {

    public final ConstraintLayout contentLayout;

    public final TextView contentText;

    public final ImageView editButton;

    public final ConstraintLayout footerLayout;

    public final ConstraintLayout topLayout;

    public final ImageView instagramButton;

    /**
     * Set through setItem. Only its createdAtFormatted text is shown, in the headline.
     */
    public Note item;

    public final ImageView reButton;

    public final ImageView shareButton;

    public final View divider;

    public final TextView headline;

    public final ImageView twitterButton;

    /**
     * The parameters come in a different order from the fields, with headline third and the image
     * buttons last; ItemCardBindingImpl passes its slots in this order.
     */
    public ItemCardBinding(Object bindingComponent, View root, int localFieldCount
            ,  ConstraintLayout contentLayout
            ,  TextView contentText
            , TextView headline
            ,  View divider
            ,  ImageView editButton
            ,  ConstraintLayout footerLayout
            ,  ConstraintLayout topLayout
            ,  ImageView insButton
            , ImageView reButton
            ,  ImageView shareButton
            ,  ImageView twitterbutton
    )
    {
        super(bindingComponent,root,localFieldCount);
        this.contentLayout = contentLayout;
        this.contentText = contentText;
        this.headline = headline;
        this.divider = divider;
        this.editButton = editButton;
        this.footerLayout = footerLayout;
        this.topLayout = topLayout;
        this.instagramButton = insButton;
        this.reButton = reButton;
        this.shareButton = shareButton;
        this.twitterButton = twitterbutton;

    }

    /**
     * Implementations store the note and schedule a rebind.
     */
    public abstract void setItem(Note item);
}
