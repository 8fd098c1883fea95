package f.i.e;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Stand-in for core's shrunk ContextCompat name: a is getColor. */
public final class a {

  public static int a(Context context, int id) {
    return ContextCompat.getColor(context, id);
  }
}
