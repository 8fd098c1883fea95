package f.t;

import androidx.room.RoomDatabase;

/** Stand-in for Room's shrunk RoomDatabase name: c begins, i marks successful, e ends a transaction. */
public abstract class j extends RoomDatabase {

  public void c() {
    beginTransaction();
  }

  public void i() {
    setTransactionSuccessful();
  }

  public void e() {
    endTransaction();
  }
}
