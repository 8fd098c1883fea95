package f.s.d;

import android.content.Context;
import android.view.View;

/**
 * Routes an import of recyclerview's RecyclerView through its shrunk nested ViewHolder name d0:
 * a_4 is itemView, f_4 the item view type that w sets before each bind.
 */
public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {

  public RecyclerView(Context context) {
    super(context);
  }

  public abstract static class d0 extends ViewHolder {
    public final View a_4;
    public int f_4;

    public d0(View itemView) {
      super(itemView);
      a_4 = itemView;
    }
  }
}
