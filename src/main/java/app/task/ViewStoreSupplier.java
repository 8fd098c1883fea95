/*
 * Supplies the owner's ViewModelStore to a ViewModelLazy; the owner must be a ComponentActivity,
 * and the variant picks one of two identical cases.
 */
package app.task;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ViewStoreSupplier extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

  // Selects which view model this supplier serves; only 0 and 1 are valid.
  public final int variant;
  public final Object owner;

  @Override
  public final ViewModelStore invoke() {
    int i = this.variant;
    if (i != 0) {
      if (i != 1) {
        // Throwing null raises a NullPointerException, so any other variant fails on its first
        // invoke.
        throw null;
      }
      // The cast throws ClassCastException if the owner is not a ComponentActivity.
      ViewModelStore viewModelStore = ((ComponentActivity) this.owner).getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
      return viewModelStore;
    }
    ViewModelStore viewModelStore = ((ComponentActivity) this.owner).getViewModelStore();
    Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
    return viewModelStore;
  }

  public ViewStoreSupplier(final int variant, final Object owner) {
    super(0);
    this.variant = variant;
    this.owner = owner;
  }
}
