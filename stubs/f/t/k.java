package f.t;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

/** Stand-in for Room's shrunk RoomOpenHelper name. */
public final class k {

  /** RoomOpenHelper.Delegate: a is createAllTables, b onValidateSchema. */
  public abstract static class a extends RoomOpenHelper.Delegate {

    public a(int version) {
      super(version);
    }

    public abstract void a(f.v.a.b database);

    public abstract b b(f.v.a.b database);

    @Override
    protected void createAllTables(SupportSQLiteDatabase database) {
      // Wraps the database in a new f.v.a.f.a on each call; Room passes it unwrapped.
      a(new f.v.a.f.a(database));
    }

    @Override
    protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
      return b(new f.v.a.f.a(database));
    }
  }

  /** RoomOpenHelper.ValidationResult. */
  public static class b extends RoomOpenHelper.ValidationResult {

    public b(boolean isValid, String expectedFoundMessage) {
      super(isValid, expectedFoundMessage);
    }
  }
}
