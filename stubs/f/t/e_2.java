package f.t;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import f.v.a.f.f_2;

/** Stand-in for Room's shrunk EntityInsertionAdapter name: b createQuery, d bind, e insertAndReturnId. */
public abstract class e_2<T> extends EntityInsertionAdapter<T> {

  public e_2(RoomDatabase database) {
    super(database);
  }

  public abstract String b();

  public abstract void d(f_2 statement, T entity);

  public long e(T entity) {
    return insertAndReturnId(entity);
  }

  @Override
  protected String createQuery() {
    return b();
  }

  @Override
  protected void bind(SupportSQLiteStatement statement, T entity) {
    // Wraps each statement in a new f_2; Room passes it unwrapped.
    d(new f_2(statement), entity);
  }
}
