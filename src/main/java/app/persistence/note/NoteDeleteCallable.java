/*
 * Deletes one note by id through the DAO's deletion adapter. c() runs first, i() only if the
 * adapter call returns, and e() always runs in finally; Unit.INSTANCE is returned because nothing
 * is produced.
 */
package app.persistence.note;

import kotlin.Unit;

import java.util.concurrent.Callable;

public class NoteDeleteCallable implements Callable {

    public final NoteDaoImpl dao;

    public final Note note;

    public NoteDeleteCallable(NoteDaoImpl dao, Note note)
    {
        this.dao=dao;
        this.note=note;
    }

    @Override
    public Object call() {
        f.t.j database = dao.database;
        database.c();

        try {
            dao.deletionAdapter.e(note);
            dao.database.i();
        } finally {
            dao.database.e();
        }

        return Unit.INSTANCE;
    }
}
