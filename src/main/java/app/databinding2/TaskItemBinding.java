package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import norvetec.zalrelio.R;

public class TaskItemBinding extends TaskItemBindingBase {

    /**
     * Maps each view id to its slot in the array built for the private constructor; slot 0 is kept
     * for the root layout.
     */
    public static final SparseIntArray viewIndices =
        new SparseIntArray();

    static {

        viewIndices.put(R.id.item_check_mark, 1);
        viewIndices.put(R.id.item_overview, 2);

    }

    // Dirty flags of this binding.
    public long dirtyFlags = -1;

    public final ConstraintLayout rootLayout;

    // Constructor
    public TaskItemBinding(DataBindingComponent component, View root) {

        // Asks for 3 slots, which is the root plus the two indexed views; the count must grow
        // whenever an entry is added to viewIndices.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, viewIndices));

    }

    // Views found in the layout, indexed as in viewIndices (0 is the root)
    private TaskItemBinding(DataBindingComponent component, View root, Object[] bindings) {

        super(
            component,
            root,
            0,
            // TextView item_check_mark
            (TextView) bindings[1],
            // EditText item_overview
            (EditText) bindings[2]
        );

        // rootLayout
        rootLayout = (ConstraintLayout) bindings[0];

        // Clears the tag on the root layout before the binding stores itself on the root view.
        rootLayout.setTag(null);

        // Stores this binding on the root view under the dataBinding key.
        root.setTag(R.id.dataBinding, this);

        // Runs last, after every field is assigned, so the first rebind sees a fully built
        // binding.
        invalidateAll();

    }

    /**
     * Clears the dirty flags; this layout binds no variables
     */
    @Override
    public void executeBindings() {

        // Guarded by this binding's lock, the same lock that hasPendingBindings() and invalidateAll()
        // use on dirtyFlags.
        synchronized(this) {
            dirtyFlags = 0;
        }

    }

    /**
     * Whether the binding has pending changes
     */
    @Override
    public boolean hasPendingBindings() {

        synchronized(this) {

            return
                dirtyFlags != 0;

        }

    }

    /**
     * Marks the binding dirty and requests a rebind
     */
    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Any nonzero value means pending; 1 is the only flag this layout sets, because it has
            // no variables.
            dirtyFlags = 1;
        }

        // Called outside the lock so the rebind request does not run while the flag lock is held.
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
