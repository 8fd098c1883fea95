/*
 * Builds the CheckMarkViewModel for a ViewModelProvider and passes it the context given to the
 * factory.
 */
package app.checkmark.ui;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class CheckMarkViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    public final Context context;

    public CheckMarkViewModelFactory(Context context)
    {
        super();

        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {

        // isAssignableFrom also accepts supertypes, so a request for ViewModel itself also gets a
        // CheckMarkViewModel; any other class throws below.
        if (modelClass.isAssignableFrom(CheckMarkViewModel.class))
        {
            return (T) new CheckMarkViewModel(context);
        }

        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
