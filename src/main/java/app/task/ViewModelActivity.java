/*
 * Base activity that gives subclasses two lazily created view models, CheckMarkViewModel and
 * NoteViewModel, kept in this activity's ViewModelStore. Each ViewModelLazy takes the class, a
 * ViewStoreSupplier that returns the store, and a provider that builds the matching factory with
 * this activity as its context. The first getter call creates or fetches the instance, and later
 * calls return the cached one.
 */
package app.task;

import android.annotation.SuppressLint;

import app.checkmark.ui.CheckMarkViewModel;
import app.checkmark.ui.CheckMarkViewModelFactory;

import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@SuppressLint("Registered")
public class ViewModelActivity extends BaseActivity {

  /**
   * Variants 0 and 1 select the two supplier cases, and both cases return this activity's store.
   */
  private final Lazy mainViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CheckMarkViewModel.class), new ViewStoreSupplier(0, this), new MainViewModelFactoryProvider());
  private final Lazy noteViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(NoteViewModel.class), new ViewStoreSupplier(1, this), new NoteViewModelFactoryProvider());

  public final CheckMarkViewModel getMainViewModel() {
    return (CheckMarkViewModel) this.mainViewModel.getValue();
  }

  public final NoteViewModel getNoteViewModel() {
    return (NoteViewModel) this.noteViewModel.getValue();
  }

  private final class MainViewModelFactoryProvider extends Lambda<CheckMarkViewModelFactory> implements Function0<CheckMarkViewModelFactory> {

    @Override
    public final CheckMarkViewModelFactory invoke() {
      // Runs only when the lazy first needs a factory, so the activity is passed as context at
      // that point rather than at construction.
      return new CheckMarkViewModelFactory(ViewModelActivity.this);
    }

    MainViewModelFactoryProvider() {
      super(0);
    }
  }

  private final class NoteViewModelFactoryProvider extends Lambda<NoteViewModelFactory> implements Function0<NoteViewModelFactory> {

    @Override
    public final NoteViewModelFactory invoke() {
      return new NoteViewModelFactory(ViewModelActivity.this);
    }

    NoteViewModelFactoryProvider() {
      super(0);
    }
  }
}
