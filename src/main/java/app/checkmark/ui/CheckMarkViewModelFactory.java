package app.checkmark.ui;

import android.content.Context;

import f.o.j0;
import f.o.o0;

/**
 * Factory that gives each CheckMarkViewModel the same Context. Any other requested class is
 * rejected.
 */
public final class CheckMarkViewModelFactory extends o0 {

    public final Context context;

    public CheckMarkViewModelFactory(Context context)
    {
        super();

        // A null context fails here, at construction, rather than later when a view model is
        // created.
        if (context == null)
        {
            h.n.c.g_2.f("context");
            throw null;
        }
        this.context = context;
    }

    @Override
    public <T extends j0> T a(Class<T> modelClass) {

        if (modelClass.isAssignableFrom(CheckMarkViewModel.class))
        {
            return (T) new CheckMarkViewModel(context);
        }

        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
