package e.a.a.a;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** Stand-in for the shrunk class of merged library statics: L is Room's CursorUtil.getColumnIndexOrThrow. */
public final class a {

  public static int L(Cursor cursor, String name) {
    return CursorUtil.getColumnIndexOrThrow(cursor, name);
  }
}
