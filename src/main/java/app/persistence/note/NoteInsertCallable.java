/*
 * Inserts one note through the DAO's insertion adapter, with c() before and e() in finally. i()
 * runs only if the adapter returns, and the adapter's long result is returned boxed.
 */
package app.persistence.note;

import f.t.j;

import java.util.concurrent.Callable;

public class NoteInsertCallable implements Callable {

    public final NoteDaoImpl dao;

    public final Note note;

    public NoteInsertCallable(NoteDaoImpl dao, Note note)
    {
        this.dao=dao;
        this.note=note;
    }

    @Override
    public Object call() {
        j database = dao.database;
        database.c();

        long it;
        try {
            it = dao.insertionAdapter.e(this.note);
            dao.database.i();
        } finally {
            dao.database.e();
        }

        return Long.valueOf(it);
    }
}
