package f.v.a;

/** Stand-in for sqlite's shrunk SupportSQLiteDatabase name, as the open helper's callbacks get it. */
public interface b {
}
