/*
 * Gives typed access to the single text view, checkMark, of the check-mark row layout;
 * CheckMarkAdapter writes each row's string into it.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CheckMarkBinding extends ViewDataBinding {

    public final TextView checkMark;

    public CheckMarkBinding(Object bindingComponent,View view,int localFieldCount,TextView checkMark)
    {
        super(bindingComponent,view,localFieldCount);
        this.checkMark = checkMark;
    }
}
