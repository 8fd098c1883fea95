/*
 * Runs a prepared single-id query and maps the first row, if there is one, to a Note.
 */
package app.persistence.note;

import android.database.Cursor;

import f.t.l;

import java.util.concurrent.Callable;

public class NoteFindByIdCallable implements Callable {

    public final NoteDaoImpl dao;

    public final l statement;

    public NoteFindByIdCallable(NoteDaoImpl dao, l statement)
    {
        this.dao=dao;
        this.statement=statement;
    }

    @Override
    public Object call() {
        Cursor it;
        it = f.t.r.b.a(dao.database, statement, false, null);
        try {
            // Column positions are looked up by name before reading, so the column order of SELECT
            // * does not matter.
            int rowid = e.a.a.a.a.L(it, "rowid");
            int title = e.a.a.a.a.L(it, "title");
            int summary = e.a.a.a.a.L(it, "summary");
            int comment = e.a.a.a.a.L(it, "comment");
            int createdAt = e.a.a.a.a.L(it, "created_at");
            int updatedAt = e.a.a.a.a.L(it, "updated_at");

            // moveToFirst is false when no note has that id, and null is returned; only the first
            // row is read, since rowid is unique.
            if (it.moveToFirst()) {
                Note db = new Note();
                db.id = it.getInt(rowid);

                db.setTitle(it.getString(title));
                db.setSummary(it.getString(summary));
                db.setComment(it.getString(comment));

                // isNull is checked first so a NULL column gives a null Date instead of being read
                // with getLong.
                Long _tmp = it.isNull(createdAt) ? (Long)null : Long.valueOf(it.getLong(createdAt));
                db.createdAt = dao.converters.toDate(_tmp);

                _tmp = it.isNull(updatedAt) ? (Long) null : Long.valueOf(it.getLong(updatedAt));
                db.updatedAt = dao.converters.toDate(_tmp);
                return db;
            }
            return null;

        } finally {
            // Runs on every exit, including the null return and any exception: it closes the
            // cursor, then calls e() on the statement.
            it.close();
            statement.e();
        }
    }

}
