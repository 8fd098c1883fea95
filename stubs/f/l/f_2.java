package f.l;

import androidx.databinding.InverseBindingListener;

/** Stand-in for data binding's shrunk InverseBindingListener name: a is onChange. */
public interface f_2 extends InverseBindingListener {

  void a();

  @Override
  default void onChange() {
    a();
  }
}
