package f.s.d;

import androidx.recyclerview.widget.DiffUtil;

/** Stand-in for recyclerview's shrunk DiffUtil name. */
public final class q {

  /** DiffUtil.ItemCallback: a is areContentsTheSame, b areItemsTheSame. */
  public abstract static class d_2<T> extends DiffUtil.ItemCallback<T> {

    public abstract boolean a(Object oldItem, Object newItem);

    public abstract boolean b(Object oldItem, Object newItem);

    @Override
    public boolean areItemsTheSame(T oldItem, T newItem) {
      return b(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(T oldItem, T newItem) {
      return a(oldItem, newItem);
    }
  }
}
