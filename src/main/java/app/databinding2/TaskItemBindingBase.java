package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base class for the task item binding that stores the views of the layout
 */
public abstract class TaskItemBindingBase extends ViewDataBinding {

    /**
     * TextView item_check_mark
     */
    public final TextView checkMark;

    /**
     *  EditText item_overview
     */
    public final EditText overview;

    /**
     * The views are handed in already found, so this base class never looks them up and both
     * fields stay fixed for the life of the binding.
     */
    public TaskItemBindingBase(
        Object _bindingComponent,
        View _root,
        int localFieldCount,
        TextView checkMark,
        EditText overview
    ) {
        // The last argument is passed on unchanged; the subclass passes 0, so the binding tracks
        // no local fields.
        super(_bindingComponent, _root, localFieldCount);
        this.checkMark = checkMark;
        this.overview = overview;
    }
}
