/*
 * View model that takes the shared notes database, gets its task DAO, and hands that DAO to a
 * TaskViewModel used by callers.
 */
package app.task;

import android.content.Context;

import app.notes.persistence.task.RoomTaskDao;
import app.notes.persistence.task.TaskDao;
import app.zalrelio.ui.TaskViewModel;

import norvetec.zalrelio.persistence.NotesDatabase;
import norvetec.zalrelio.persistence.NotesDatabase_Impl;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class NoteViewModel extends ViewModel
{
    public final TaskDao noteDao;

    /**
     * The task calls, each off the caller's thread.
     */
    public final TaskViewModel taskViewModel;

    public NoteViewModel(final Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        // The cast relies on getInstance returning NotesDatabase_Impl, whose taskDao field is read
        // and written directly below.
        final NotesDatabase_Impl inst = (NotesDatabase_Impl) NotesDatabase.Companion.getInstance(context);
        TaskDao dao;
        // Creates the database's DAO once, guarded by the database instance.
        if (inst.taskDao != null) {
            dao = inst.taskDao;
        } else {
            // The second null check inside the lock stops two view models created at once from
            // each building a RoomTaskDao, so all of them share one DAO.
            synchronized (inst) {
                if (inst.taskDao == null) {
                    inst.taskDao = new RoomTaskDao(inst);
                }
                dao = inst.taskDao;
            }
        }
        this.noteDao = dao;
        this.taskViewModel = new TaskViewModel(dao);
    }
}
