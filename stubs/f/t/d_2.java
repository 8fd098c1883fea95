package f.t;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import f.v.a.f.f_2;

/** Stand-in for Room's shrunk EntityDeletionOrUpdateAdapter name: b createQuery, d bind, e handle. */
public abstract class d_2<T> extends EntityDeletionOrUpdateAdapter<T> {

  public d_2(RoomDatabase database) {
    super(database);
  }

  public abstract String b();

  public abstract void d(f_2 statement, T entity);

  public int e(T entity) {
    return handle(entity);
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
