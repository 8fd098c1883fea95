package f.l;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for data binding's shrunk DataBinderMapper name: a is collectDependencies, b and c are
 * getDataBinder for one view and for several.
 */
public abstract class b extends DataBinderMapper {

  public abstract List<b> a();

  public abstract ViewDataBinding b(d_2 component, View view, int layoutId);

  public abstract ViewDataBinding c(d_2 component, View[] views, int layoutId);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return b((d_2) component, view, layoutId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return c((d_2) component, views, layoutId);
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    return new ArrayList<>(a());
  }
}
