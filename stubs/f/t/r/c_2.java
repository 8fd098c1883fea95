package f.t.r;

import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Room's shrunk TableInfo name: a reads a table from the database. TableInfo compares
 * by exact class, so what is read is turned into these subclasses before it is compared.
 */
public final class c_2 extends TableInfo {

  @SuppressWarnings("unchecked")
  public c_2(String name, Map<String, ? extends Column> columns, Set<? extends ForeignKey> foreignKeys,
      Set<? extends Index> indices) {
    super(name, (Map<String, Column>) columns, (Set<ForeignKey>) foreignKeys, (Set<Index>) indices);
  }

  public static c_2 a(f.v.a.b database, String tableName) {
    // Only a database wrapped in f.v.a.f.a works here: any other f.v.a.b implementation fails the
    // cast with a ClassCastException, while Room's read takes any SupportSQLiteDatabase.
    TableInfo table = TableInfo.read(((f.v.a.f.a) database).e, tableName);
    Map<String, a> columns = new HashMap<>();
    for (Column column : table.columns.values()) {
      columns.put(column.name, new a(column.name, column.type, column.notNull,
          column.primaryKeyPosition, column.defaultValue, CREATED_FROM_DATABASE));
    }
    Set<b> foreignKeys = new HashSet<>();
    for (ForeignKey key : table.foreignKeys) {
      foreignKeys.add(new b(key.referenceTable, key.onDelete, key.onUpdate, key.columnNames,
          key.referenceColumnNames));
    }
    Set<d_2> indices = null;
    if (table.indices != null) {
      indices = new HashSet<>();
      for (Index index : table.indices) {
        indices.add(new d_2(index.name, index.unique, index.columns));
      }
    }
    return new c_2(table.name, columns, foreignKeys, indices);
  }

  /** TableInfo.Column. */
  public static final class a extends Column {

    public a(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue,
        int createdFrom) {
      super(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
    }
  }

  /** TableInfo.ForeignKey. */
  public static final class b extends ForeignKey {

    public b(String referenceTable, String onDelete, String onUpdate, List<String> columnNames,
        List<String> referenceColumnNames) {
      super(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames);
    }
  }

  /** TableInfo.Index. */
  public static final class d_2 extends Index {

    public d_2(String name, boolean unique, List<String> columns) {
      super(name, unique, columns);
    }
  }
}
