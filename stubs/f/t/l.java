package f.t;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/** Stand-in for Room's shrunk RoomSQLiteQuery name: a acquires a pooled query, e releases it. */
public final class l implements SupportSQLiteQuery {
  public final RoomSQLiteQuery query;

  private l(RoomSQLiteQuery query) {
    this.query = query;
  }

  public static l a(String sql, int argumentCount) {
    // Wraps the pooled query, whereas Room's acquire returns the query itself.
    return new l(RoomSQLiteQuery.acquire(sql, argumentCount));
  }

  public void e() {
    query.release();
  }

  @Override
  public String getSql() {
    return query.getSql();
  }

  @Override
  public void bindTo(SupportSQLiteProgram statement) {
    query.bindTo(statement);
  }

  @Override
  public int getArgCount() {
    return query.getArgCount();
  }
}
