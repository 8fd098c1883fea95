package g.b.b.c.o;

import android.app.Dialog;
import android.os.Bundle;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** Stand-in for Material's shrunk BottomSheetDialogFragment name: y is getTheme, z onCreateDialog. */
public class c_2 extends BottomSheetDialogFragment {

  public int y() {
    return super.getTheme();
  }

  public Dialog z(Bundle savedInstanceState) {
    return super.onCreateDialog(savedInstanceState);
  }

  @Override
  public int getTheme() {
    return y();
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    return z(savedInstanceState);
  }
}
