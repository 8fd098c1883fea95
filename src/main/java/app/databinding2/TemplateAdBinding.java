/*
 * Holds the views of an ad row: a divider, a progress bar and a TemplateView.
 * TemplateAdBindingImpl maps them from slots 3, 2 and 1.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateView;

public abstract class TemplateAdBinding extends ViewDataBinding {

    public final View divider;

    public final ProgressBar progress;

    public final TemplateView template;

    public TemplateAdBinding(Object bindingComponent, View root, int localFieldCount
            , View divider
            , ProgressBar progress
            , TemplateView template
    ) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.progress = progress;
        this.template = template;

    }
}
