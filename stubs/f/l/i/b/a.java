package f.l.i.b;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import f.l.d_2;

import java.util.Collections;
import java.util.List;

/** Stand-in for the shrunk name of the base adapters' DataBinderMapperImpl; hands on to it. */
public final class a extends f.l.b {
  private final DataBinderMapper mapper = new DataBinderMapperImpl();

  @Override
  public List<f.l.b> a() {
    return Collections.emptyList();
  }

  @Override
  public ViewDataBinding b(d_2 component, View view, int layoutId) {
    return mapper.getDataBinder(component, view, layoutId);
  }

  @Override
  public ViewDataBinding c(d_2 component, View[] views, int layoutId) {
    return mapper.getDataBinder(component, views, layoutId);
  }
}
