package f.t.r;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

/** Stand-in for Room's shrunk DBUtil name: a is query. */
public final class b {

  public static Cursor a(RoomDatabase database, SupportSQLiteQuery query, boolean maybeCopy,
      CancellationSignal signal) {
    return DBUtil.query(database, query, maybeCopy, signal);
  }
}
