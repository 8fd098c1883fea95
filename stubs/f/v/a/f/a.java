package f.v.a.f;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** Stand-in for sqlite's shrunk FrameworkSQLiteDatabase name: e is the wrapped database. */
public final class a implements f.v.a.b {
  /**
   * Holds a SupportSQLiteDatabase; the real class wraps the framework SQLiteDatabase.
   */
  public final SupportSQLiteDatabase e;

  public a(SupportSQLiteDatabase database) {
    e = database;
  }
}
