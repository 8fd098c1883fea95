/*
 * Creates, checks, drops and opens the SQLite schema for notes, tasks, hash tags and the
 * tag-to-note join table. a(db) issues the CREATE statements and records a fixed identity string
 * in room_master_table. b(db) rebuilds the expected layout of each table and compares it with what
 * c_2.a returns for db, stopping at the first table that differs. dropAllTables removes the four
 * tables, and onOpen turns foreign keys on before handing db to the database's invalidation
 * tracker. The schema in a() and the expectations in b() describe the same tables, so a change to
 * one must be mirrored in the other or b() reports a mismatch.
 */
package app.persistence;

import norvetec.zalrelio.persistence.NotesDatabase_Impl;

import androidx.sqlite.db.SupportSQLiteDatabase;

import f.t.k;
import f.t.r.c_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public class NotesOpenHelper extends k.a {
    /**
     * Held only so onOpen can pass each opened database on to it.
     */
    public final NotesDatabase_Impl database;

    public NotesOpenHelper(NotesDatabase_Impl database, int version) {
        // version is handed straight to the superclass; this class never reads it.
        super(version);
        this.database=database;
    }

    @Override
    public void a(f.v.a.b db) {
        // Statements run through the e field of db cast to f.v.a.f.a; the cast throws
        // ClassCastException if db is any other kind of b.
        f.v.a.f.a frameworkDatabase = (f.v.a.f.a)db;
        // IF NOT EXISTS lets a() run against a file that already holds these tables without
        // failing. created_at and updated_at are the only nullable columns, matching the null
        // Dates that DateConverter maps to NULL.
        frameworkDatabase.e.execSQL("CREATE TABLE IF NOT EXISTS `notes` (`rowid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `summary` TEXT NOT NULL, `comment` TEXT NOT NULL, `created_at` INTEGER, `updated_at` INTEGER)");
        f.v.a.f.a frameworkDb = (f.v.a.f.a)db;
        // Each task belongs to one note through note_id; ON DELETE CASCADE removes a note's tasks
        // when the note row is deleted, provided foreign keys are on (see onOpen).
        frameworkDb.e.execSQL("CREATE TABLE IF NOT EXISTS `tasks` (`rowid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `note_id` INTEGER NOT NULL, `check_mark` TEXT NOT NULL, `overview` TEXT NOT NULL, FOREIGN KEY(`note_id`) REFERENCES `notes`(`rowid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indexes note_id so lookups of a note's tasks, and the cascade delete, do not scan the
        // whole table.
        frameworkDb.e.execSQL("CREATE INDEX IF NOT EXISTS `index_tasks_note_id` ON `tasks` (`note_id`)");
        frameworkDb.e.execSQL("CREATE TABLE IF NOT EXISTS `hash_tags` (`rowid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL)");
        // The composite primary key allows each tag-note pair only once, and deleting either the
        // tag or the note cascades to its join rows.
        frameworkDb.e.execSQL("CREATE TABLE IF NOT EXISTS `hash_tag_note_join` (`hash_tag_id` INTEGER NOT NULL, `note_id` INTEGER NOT NULL, PRIMARY KEY(`hash_tag_id`, `note_id`), FOREIGN KEY(`hash_tag_id`) REFERENCES `hash_tags`(`rowid`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`note_id`) REFERENCES `notes`(`rowid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // hash_tag_id already leads the primary key, so only note_id gets a separate index.
        frameworkDb.e.execSQL("CREATE INDEX IF NOT EXISTS `index_hash_tag_note_join_note_id` ON `hash_tag_note_join` (`note_id`)");
        frameworkDb.e.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on id 42 keeps a single row however often a() runs; b() does not read
        // this table.
        frameworkDb.e.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a89a635eed3a63076662da5f0a1e4d37')");
    }

    @Override
    public k.b b(f.v.a.b db) {
        // Expected columns of notes, keyed by column name; the initial capacity equals the six
        // columns.
        HashMap<String, c_2.a> notesColumn = new HashMap(6);
        notesColumn.put("rowid", new c_2.a("rowid", "INTEGER", true, 1, (String)null, 1));
        notesColumn.put("title", new c_2.a("title", "TEXT", true, 0, (String)null, 1));
        notesColumn.put("summary", new c_2.a("summary", "TEXT", true, 0, (String)null, 1));
        notesColumn.put("comment", new c_2.a("comment", "TEXT", true, 0, (String)null, 1));
        notesColumn.put("created_at", new c_2.a("created_at", "INTEGER", false, 0, (String)null, 1));
        notesColumn.put("updated_at", new c_2.a("updated_at", "INTEGER", false, 0, (String)null, 1));
        HashSet<c_2.b> notesForeignKeys = new HashSet(0);
        HashSet<c_2.d_2> notesIndex = new HashSet(0);
        c_2 notesExpected = new c_2("notes", notesColumn, notesForeignKeys, notesIndex);
        c_2 noteExisting = c_2.a(db, "notes");
        // The first mismatch returns k.b(false, ...) with both descriptions in the message and
        // skips the remaining tables; for example, a notes table lacking updated_at stops here and
        // tasks is never checked.
        if (!notesExpected.equals(noteExisting)) {
            return new k.b(false, "notes(norvetec.zalrelio.persistence.note.Note).\n Expected:\n" + notesExpected + "\n Found:\n" + noteExisting);
        } else {
            HashMap<String, c_2.a> tasksColumn = new HashMap(4);
            tasksColumn.put("rowid", new c_2.a("rowid", "INTEGER", true, 1, (String)null, 1));
            tasksColumn.put("note_id", new c_2.a("note_id", "INTEGER", true, 0, (String)null, 1));
            tasksColumn.put("check_mark", new c_2.a("check_mark", "TEXT", true, 0, (String)null, 1));
            tasksColumn.put("overview", new c_2.a("overview", "TEXT", true, 0, (String)null, 1));
            HashSet<c_2.b> tasksForeignKeys = new HashSet(1);
            // Mirrors the FOREIGN KEY clause in a(): parent notes, note_id referencing rowid, with
            // the CASCADE and NO ACTION actions written there.
            tasksForeignKeys.add(new c_2.b("notes", "CASCADE", "NO ACTION", Arrays.asList("note_id"), Arrays.asList("rowid")));
            HashSet<c_2.d_2> tasksIndex = new HashSet(1);
            // Must keep the index name used in a(), index_tasks_note_id.
            tasksIndex.add(new c_2.d_2("index_tasks_note_id", false, Arrays.asList("note_id")));
            c_2 tasksExpected = new c_2("tasks", tasksColumn, tasksForeignKeys, tasksIndex);
            c_2 tasksExisting = c_2.a(db, "tasks");
            if (!tasksExpected.equals(tasksExisting)) {
                return new k.b(false, "tasks(norvetec.zalrelio.persistence.task.Task).\n Expected:\n" + tasksExpected + "\n Found:\n" + tasksExisting);
            } else {
                HashMap<String, c_2.a> hashTagsColumn = new HashMap(2);
                hashTagsColumn.put("rowid", new c_2.a("rowid", "INTEGER", true, 1, (String)null, 1));
                hashTagsColumn.put("name", new c_2.a("name", "TEXT", true, 0, (String)null, 1));
                HashSet<c_2.b> hashTagsForeignKeys = new HashSet(0);
                HashSet<c_2.d_2> hashTagsIndex = new HashSet(0);
                c_2 hashTagsExpected = new c_2("hash_tags", hashTagsColumn, hashTagsForeignKeys, hashTagsIndex);
                c_2 hashTagsExisting = c_2.a(db, "hash_tags");
                if (!hashTagsExpected.equals(hashTagsExisting)) {
                    return new k.b(false, "hash_tags(norvetec.zalrelio.persistence.hashtag.HashTag).\n Expected:\n" + hashTagsExpected + "\n Found:\n" + hashTagsExisting);
                } else {
                    HashMap<String, c_2.a> hashTagNoteJoinColumn = new HashMap(2);
                    hashTagNoteJoinColumn.put("hash_tag_id", new c_2.a("hash_tag_id", "INTEGER", true, 1, (String)null, 1));
                    // hash_tag_id and note_id are the two columns of the composite primary key
                    // declared in a().
                    hashTagNoteJoinColumn.put("note_id", new c_2.a("note_id", "INTEGER", true, 2, (String)null, 1));
                    HashSet<c_2.b> hashTagNoteJoinForeignKeys = new HashSet(2);
                    hashTagNoteJoinForeignKeys.add(new c_2.b("hash_tags", "CASCADE", "NO ACTION", Arrays.asList("hash_tag_id"), Arrays.asList("rowid")));
                    // One foreign key per parent table, as in the CREATE statement in a().
                    hashTagNoteJoinForeignKeys.add(new c_2.b("notes", "CASCADE", "NO ACTION", Arrays.asList("note_id"), Arrays.asList("rowid")));
                    HashSet<c_2.d_2> hashTagNoteJoinIndex = new HashSet(1);
                    hashTagNoteJoinIndex.add(new c_2.d_2("index_hash_tag_note_join_note_id", false, Arrays.asList("note_id")));
                    c_2 hashTagNoteJoinExpected = new c_2("hash_tag_note_join", hashTagNoteJoinColumn, hashTagNoteJoinForeignKeys, hashTagNoteJoinIndex);
                    c_2 hashTagNoteJoinExisting = c_2.a(db, "hash_tag_note_join");
                    // Only when all four tables match does b() return k.b(true, null).
                    return !hashTagNoteJoinExpected.equals(hashTagNoteJoinExisting) ? new k.b(false, "hash_tag_note_join(norvetec.zalrelio.persistence.HashTagNoteJoin).\n Expected:\n" + hashTagNoteJoinExpected + "\n Found:\n" + hashTagNoteJoinExisting) : new k.b(true, (String)null);
                }
            }
        }
    }

    /**
     * Drops the four tables created by a(); room_master_table is left in place.
     */
    @Override
    protected void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `notes`");
        db.execSQL("DROP TABLE IF EXISTS `tasks`");
        db.execSQL("DROP TABLE IF EXISTS `hash_tags`");
        db.execSQL("DROP TABLE IF EXISTS `hash_tag_note_join`");
    }

    @Override
    protected void onCreate(SupportSQLiteDatabase db) {
    }

    /**
     * SQLite leaves foreign keys off by default; without them the ON DELETE CASCADE above never
     * runs.
     */
    @Override
    protected void onOpen(SupportSQLiteDatabase db) {
        db.execSQL("PRAGMA foreign_keys = ON");
        database.internalInitInvalidationTracker(db);
    }
}
