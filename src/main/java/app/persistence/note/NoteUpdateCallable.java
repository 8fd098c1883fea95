/*
 * Updates one note in place through the DAO's update adapter. c() runs before the call, i() only
 * if the adapter returns, and e() always in finally; the result is Unit.INSTANCE.
 */
package app.persistence.note;

import kotlin.Unit;

import java.util.concurrent.Callable;

public class NoteUpdateCallable implements Callable {

    public final NoteDaoImpl dao;

    public final Note note;

    public NoteUpdateCallable(NoteDaoImpl dao, Note note)
    {
        this.dao=dao;
        this.note=note;
    }

    @Override
    public Object call() {
        f.t.j database = dao.database;
        database.c();

        try {
            dao.updateAdapter.e(note);
            dao.database.i();
        } finally {
            dao.database.e();
        }

        return Unit.INSTANCE;
    }
}
