package f.v.a.f;

import androidx.sqlite.db.SupportSQLiteStatement;

/** Stand-in for sqlite's shrunk FrameworkSQLiteStatement name: e is the wrapped statement. */
public final class f_2 {
  /**
   * Holds a SupportSQLiteStatement; the real class wraps the framework SQLiteStatement.
   */
  public final SupportSQLiteStatement e;

  public f_2(SupportSQLiteStatement statement) {
    e = statement;
  }
}
