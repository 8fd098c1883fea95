package f.s.d;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for recyclerview's shrunk ListAdapter name: c is getItemViewType, d onBindViewHolder,
 * e onCreateViewHolder, and c.f the current list.
 */
public abstract class w<T, VH extends androidx.recyclerview.widget.RecyclerView.ViewHolder>
    extends ListAdapter<T, VH> {
  public final CurrentList<T> c = new CurrentList<>();

  protected w(DiffUtil.ItemCallback<T> diffCallback) {
    super(diffCallback);
  }

  public abstract int c(int position);

  public abstract void d(VH holder, int position);

  public abstract VH e(ViewGroup parent, int viewType);

  @Override
  public int getItemViewType(int position) {
    return c(position);
  }

  @Override
  public void onBindViewHolder(VH holder, int position) {
    if (holder instanceof RecyclerView.d0) {
      ((RecyclerView.d0) holder).f_4 = holder.getItemViewType();
    }
    d(holder, position);
  }

  @Override
  public VH onCreateViewHolder(ViewGroup parent, int viewType) {
    return e(parent, viewType);
  }

  @Override
  public void onCurrentListChanged(List<T> previousList, List<T> currentList) {
    c.f = currentList;
  }

  public static final class CurrentList<T> {
    public List<T> f = Collections.emptyList();
  }
}
