package f.o;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Stand-in for lifecycle's shrunk ViewModelProvider.NewInstanceFactory name: a is create. */
public abstract class o0 extends ViewModelProvider.NewInstanceFactory {

  public abstract <T extends j0> T a(Class<T> modelClass);

  @Override
  @SuppressWarnings("unchecked")
  public <T extends ViewModel> T create(Class<T> modelClass) {
    return (T) a((Class) modelClass);
  }
}
