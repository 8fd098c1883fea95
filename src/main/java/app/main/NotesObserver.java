package app.main;

import norvetec.zalrelio.ui.main.MainActivity;

import f.o.c0;
import f.o.t;

import java.util.List;

/**
 * Observes the note list and hands each update to a coroutine in the activity's lifecycle scope,
 * so the work is cancelled when the activity is destroyed.
 */
public final class NotesObserver<T> implements c0 {
  public final NoteListAdapter adapter;
  public final MainActivity activity;

  @Override
  public void a(final Object notes) {
    // The observed value is assumed to be a List; any other type fails the cast.
    final List wrapped = (List) notes;
    // Handles the new list in the activity's lifecycle scope.
    g.b.b.c.b0.d_2.z(t.a(activity), null, null, new OnNotesChangedContinuation(this, wrapped, null), 3, null);
  }

  public NotesObserver(final NoteListAdapter adapter, final MainActivity activity) {
    this.adapter = adapter;
    this.activity = activity;
  }
}
