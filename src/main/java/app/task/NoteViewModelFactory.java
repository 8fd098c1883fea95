package app.task;

import android.content.Context;

import f.o.j0;
import f.o.o0;

public final class NoteViewModelFactory extends o0
{
    public final Context context;

    public NoteViewModelFactory(final Context context) {
        super();
        if (context == null) {
            h.n.c.g_2.f("context");
            throw null;
        }
        this.context = context;
    }

    @Override
    public <T extends j0> T a(final Class<T> clazz) {
        // Only NoteViewModel, or a supertype it satisfies, can be created; anything else throws.
        if (!clazz.isAssignableFrom(NoteViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        // The unchecked cast is valid because the check above proved the class accepts
        // NoteViewModel.
        return (T)new NoteViewModel(this.context);
    }
}
