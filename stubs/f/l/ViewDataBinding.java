package f.l;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Routes the generated bindings' import of data binding's ViewDataBinding through the shrunk
 * members they use: a executeBindings, b executePendingBindings, d hasPendingBindings,
 * e invalidateAll, h mapBindings, j requestRebind, c_2 IncludedLayouts; field d is the root and
 * field i the binding that includes this one.
 */
public abstract class ViewDataBinding extends androidx.databinding.ViewDataBinding {
  public final View d;
  public ViewDataBinding i;

  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
    d = root;
  }

  public abstract void a();

  public abstract boolean d();

  public abstract void e();

  public void b() {
    executePendingBindings();
  }

  public void j() {
    requestRebind();
  }

  protected static Object[] h(d_2 component, View root, int numBindings, c_2 includes,
      SparseIntArray viewsWithIds) {
    return mapBindings(component, root, numBindings, includes, viewsWithIds);
  }

  @Override
  protected void executeBindings() {
    a();
  }

  @Override
  public boolean hasPendingBindings() {
    return d();
  }

  @Override
  public void invalidateAll() {
    e();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }

  public static class c_2 extends IncludedLayouts {
    public final String[][] a;
    public final int[][] b;
    public final int[][] c;

    public c_2(int bindingCount) {
      super(bindingCount);
      a = layouts;
      b = indexes;
      c = layoutIds;
    }
  }
}
