package app.task;

import android.annotation.SuppressLint;

import app.checkmark.ui.CheckMarkViewModel;
import app.checkmark.ui.CheckMarkViewModelFactory;

import f.o.k0;

import h.n.c.l;

@SuppressLint("Registered")
public class ViewModelActivity extends BaseActivity {

  /**
   * Both view models are resolved lazily on first getValue and live in the activity's view model
   * store, so they survive configuration changes.
   */
  private final h.b mainViewModel = new k0(l.a(CheckMarkViewModel.class), new ViewStoreSupplier(0, this), new MainViewModelFactoryProvider());
  private final h.b noteViewModel = new k0(l.a(NoteViewModel.class), new ViewStoreSupplier(1, this), new NoteViewModelFactoryProvider());

  /**
   * The cast holds because the lazy holder was built for CheckMarkViewModel.
   */
  public final CheckMarkViewModel getMainViewModel() {
    return (CheckMarkViewModel) this.mainViewModel.getValue();
  }

  public final NoteViewModel getNoteViewModel() {
    return (NoteViewModel) this.noteViewModel.getValue();
  }

  private final class MainViewModelFactoryProvider extends h.n.c.h_2 implements h.n.b.a<CheckMarkViewModelFactory> {

    @Override
    public final CheckMarkViewModelFactory invoke() {
      // Called at most when the store has no instance yet; the factory keeps the activity as its
      // context.
      return new CheckMarkViewModelFactory(ViewModelActivity.this);
    }

    MainViewModelFactoryProvider() {
      super(0);
    }
  }

  private final class NoteViewModelFactoryProvider extends h.n.c.h_2 implements h.n.b.a<NoteViewModelFactory> {

    @Override
    public final NoteViewModelFactory invoke() {
      return new NoteViewModelFactory(ViewModelActivity.this);
    }

    NoteViewModelFactoryProvider() {
      super(0);
    }
  }
}
