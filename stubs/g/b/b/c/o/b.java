package g.b.b.c.o;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** Stand-in for Material's shrunk BottomSheetDialog name. */
public class b extends BottomSheetDialog {

  public b(Context context, int theme) {
    super(context, theme);
  }
}
