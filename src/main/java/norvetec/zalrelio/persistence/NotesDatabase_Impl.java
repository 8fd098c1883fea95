/*
 * Supplies the concrete Room database for NotesDatabase. createOpenHelper wires NotesOpenHelper
 * and the identity hash into the platform open helper, and createInvalidationTracker registers the
 * four tables Room watches for changes. noteDao lazily builds a single NoteDaoImpl, and
 * clearAllTables empties all four tables inside one transaction.
 */
package norvetec.zalrelio.persistence;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.notes.persistence.task.TaskDao;
import app.persistence.NotesOpenHelper;
import app.persistence.note.NoteDao;
import app.persistence.note.NoteDaoImpl;

import java.util.HashMap;
import java.util.Set;

/**
 * The Room implementation of NotesDatabase: opens through NotesOpenHelper, checked against its
 * identity hash.
 */
public final class NotesDatabase_Impl extends NotesDatabase {
    /**
     * Handed to RoomOpenHelper as both the identity and the legacy hash, so the stored database is
     * checked against this one value.
     */
    private static final String IDENTITY_HASH = "a89a635eed3a63076662da5f0a1e4d37";

    /**
     * Filled once by NoteViewModel.
     */
    public volatile TaskDao taskDao;

    private volatile NoteDao noteDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper callback = new RoomOpenHelper(configuration, new NotesOpenHelper(this, 1), IDENTITY_HASH, IDENTITY_HASH);
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(callback)
                .build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so no shadow tables or views are declared; only the four named
        // tables are tracked.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0),
                "notes", "tasks", "hash_tags", "hash_tag_note_join");
    }

    /**
     * Opened to NotesOpenHelper, which starts the tracker when the database opens.
     */
    @Override
    public void internalInitInvalidationTracker(SupportSQLiteDatabase database) {
        super.internalInitInvalidationTracker(database);
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        SupportSQLiteDatabase database = getOpenHelper().getWritableDatabase();
        beginTransaction();
        try {
            // Children first, so no foreign key is left pointing at a deleted row.
            database.execSQL("DELETE FROM `hash_tag_note_join`");
            database.execSQL("DELETE FROM `tasks`");
            database.execSQL("DELETE FROM `hash_tags`");
            database.execSQL("DELETE FROM `notes`");
            // Reached only when all four DELETEs succeed. If one throws, endTransaction in finally
            // runs without this call and none of the deletions are kept.
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public NoteDao noteDao() {
        // Double-checked locking: the unlocked check skips the lock once the field is set, and the
        // second check under the lock stops two first callers from each building an instance.
        // Because the field is volatile, other threads see the finished object.
        if (noteDao == null) {
            synchronized (this) {
                if (noteDao == null) {
                    noteDao = new NoteDaoImpl(this);
                }
            }
        }
        return noteDao;
    }
}
