/*
 * Lets a ViewModelProvider build a NoteViewModel from a stored Context, and rejects any other
 * requested class.
 */
package app.task;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class NoteViewModelFactory extends ViewModelProvider.NewInstanceFactory
{
    public final Context context;

    public NoteViewModelFactory(final Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public <T extends ViewModel> T create(final Class<T> clazz) {
        // isAssignableFrom passes for NoteViewModel and for its supertypes such as ViewModel,
        // which also get a NoteViewModel.
        if (!clazz.isAssignableFrom(NoteViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        return (T)new NoteViewModel(this.context);
    }
}
