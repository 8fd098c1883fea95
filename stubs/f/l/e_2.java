package f.l;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

/** Stand-in for data binding's shrunk DataBindingUtil name: c is inflate. */
public final class e_2 {

  public static <T extends androidx.databinding.ViewDataBinding> T c(LayoutInflater inflater,
      int layoutId, ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
  }
}
