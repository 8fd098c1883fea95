/*
 * Reads every row of a prepared query into a list of Notes, mapping columns the same way the
 * single-note lookup does.
 */
package app.persistence.note;

import android.database.Cursor;

import f.t.l;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class NoteListCallable implements Callable {

    public final NoteDaoImpl dao;

    public final l statement;

    public NoteListCallable(NoteDaoImpl dao, l statement)
    {
        this.dao=dao;
        this.statement=statement;
    }

    @Override
    public Object call() {
        Cursor it;
        it = f.t.r.b.a(dao.database, statement, false, null);
        try {
            int rowid = e.a.a.a.a.L(it, "rowid");
            int title = e.a.a.a.a.L(it, "title");
            int summary = e.a.a.a.a.L(it, "summary");
            int comment = e.a.a.a.a.L(it, "comment");
            int createdAt = e.a.a.a.a.L(it, "created_at");
            int updatedAt = e.a.a.a.a.L(it, "updated_at");

            // Sized from the cursor's row count; an empty table yields an empty list, never null.
            ArrayList db = new ArrayList(it.getCount());
            // moveToNext starts from before the first row, so the loop visits each row exactly
            // once.
            while (it.moveToNext()) {
                Note db_comp = new Note();
                db_comp.id = it.getInt(rowid);

                // Text goes through setters that throw on null, which the NOT NULL text columns
                // rule out.
                db_comp.setTitle(it.getString(title));
                db_comp.setSummary(it.getString(summary));
                db_comp.setComment(it.getString(comment));


                // isNull is checked first so a NULL date column becomes a null Date.
                Long _tmp = it.isNull(createdAt) ? (Long)null : Long.valueOf(it.getLong(createdAt));
                db_comp.createdAt = dao.converters.toDate(_tmp);

                _tmp = it.isNull(updatedAt) ? (Long) null : Long.valueOf(it.getLong(updatedAt));
                db_comp.updatedAt = dao.converters.toDate(_tmp);

                db.add(db_comp);
            }
            return db;
        } finally {
            // Sits in finally so the cursor and statement are released even if mapping a row
            // throws.
            it.close();
            statement.e();
        }
    }

}
