package f.o;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** Stand-in for lifecycle's shrunk ViewModelLazy name; hands on to ViewModelLazy. */
public final class k0<VM extends ViewModel> implements h.b<VM> {
  private final ViewModelLazy<VM> lazy;

  public k0(KClass<VM> viewModelClass, Function0<? extends ViewModelStore> storeProducer,
      Function0<? extends ViewModelProvider.Factory> factoryProducer) {
    lazy = new ViewModelLazy<>(viewModelClass, storeProducer, factoryProducer);
  }

  @Override
  public VM getValue() {
    return lazy.getValue();
  }

  @Override
  public boolean isInitialized() {
    return lazy.isInitialized();
  }
}
