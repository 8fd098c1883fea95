/*
 * Reads, inserts and deletes rows of the tasks table for one note at a time. The constructor
 * builds two statement adapters over the given database: one binds every column of a TaskEntity
 * for insertion, and the other binds only its id for deletion. queryTasks runs its own SELECT and
 * copies each cursor row into a new TaskEntity. deleteTask and insertTask call the matching
 * adapter between database.c() and database.e(), and call database.i() only after the adapter
 * returns.
 */
package app.notes.persistence.task;

import android.database.Cursor;

import app.persistence.task.TaskEntity;

import f.t.j;
import f.t.l;

import java.util.ArrayList;
import java.util.List;

/**
 * Room implementation of TaskDao; each write runs in its own transaction.
 */
public final class RoomTaskDao implements TaskDao {

    public final j database;

    public final f.t.e_2<TaskEntity> insertionAdapter;

    public final f.t.d_2<TaskEntity> deletionAdapter;

    public RoomTaskDao(j database) {
        this.database = database;
        this.insertionAdapter = new f.t.e_2<TaskEntity>(database) {
            @Override
            public String b() {
                // nullif(?, 0) lets AUTOINCREMENT give a new task its id.
                return "INSERT OR ABORT INTO `tasks` (`rowid`,`note_id`,`check_mark`,`overview`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void d(f.v.a.f.f_2 fstmt, TaskEntity value) {
                // Columns bind in placeholder order. An id of 0 becomes NULL in the first slot,
                // while a nonzero id is stored as given, so inserting a task whose id already
                // exists aborts.
                fstmt.e.bindLong(1, value.id);
                fstmt.e.bindLong(2, value.noteId);
                fstmt.e.bindString(3, value.checkMark);
                fstmt.e.bindString(4, value.overview);
            }
        };
        this.deletionAdapter = new f.t.d_2<TaskEntity>(database) {
            @Override
            public String b() {
                return "DELETE FROM `tasks` WHERE `rowid` = ?";
            }

            @Override
            public void d(f.v.a.f.f_2 fstmt, TaskEntity value) {
                // Only the id is bound, so the task's other fields play no part in which row is
                // deleted.
                fstmt.e.bindLong(1, value.id);
            }
        };
    }

    @Override
    public List<TaskEntity> queryTasks(int noteId) {
        l statement = l.a("SELECT * FROM `tasks` WHERE `note_id` = ? ORDER BY `rowid`", 1);
        statement.query.bindLong(1, noteId);
        Cursor it = f.t.r.b.a(database, statement, false, null);
        try {
            int rowid = e.a.a.a.a.L(it, "rowid");
            int noteIdColumn = e.a.a.a.a.L(it, "note_id");
            int checkMark = e.a.a.a.a.L(it, "check_mark");
            int overview = e.a.a.a.a.L(it, "overview");
            // The list is sized from the row count up front; a note with no tasks yields an empty
            // list, not null.
            List<TaskEntity> tasks = new ArrayList<>(it.getCount());
            while (it.moveToNext()) {
                TaskEntity task = new TaskEntity();
                task.id = it.getInt(rowid);
                task.noteId = it.getInt(noteIdColumn);
                task.checkMark = it.getString(checkMark);
                task.overview = it.getString(overview);
                tasks.add(task);
            }
            return tasks;
        } finally {
            it.close();
            statement.e();
        }
    }

    @Override
    public void deleteTask(TaskEntity task) {
        database.c();
        try {
            deletionAdapter.e(task);
            // Reached only if the adapter returned without throwing; e() in the finally block runs
            // on both paths.
            database.i();
        } finally {
            database.e();
        }
    }

    @Override
    public long insertTask(TaskEntity task) {
        database.c();
        try {
            // The adapter's long result is returned unchanged; the test helpers narrow it to int
            // for TaskEntity.id.
            long id = insertionAdapter.e(task);
            database.i();
            return id;
        } finally {
            database.e();
        }
    }
}
