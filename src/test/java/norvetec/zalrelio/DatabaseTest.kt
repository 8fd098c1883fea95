/*
 * Exercises NotesDatabase directly. A note and its tasks must survive a save and read-back,
 * updates must store null dates, and deleting a note must drop its tasks. Opening a file whose
 * notes table has the wrong shape must fail with a message naming that table.
 */
package norvetec.zalrelio

import android.database.sqlite.SQLiteDatabase
import norvetec.zalrelio.persistence.NotesDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
    @After fun tearDown() = forgetDatabase()

    @Test fun noteAndItsTasksRoundTrip() {
        // The trailing 123 ms check that the stored dates keep millisecond precision.
        val created = Date(1_600_000_000_123)
        val saved = saveNote("Shop", "Saturday", "cash only", created, task("✅", "milk"), task("❌", "eggs"))
        val dao = NotesDatabase.getInstance(context).noteDao()

        val found = offMain { dao.getNoteById(saved.id) }!!
        assertEquals(listOf("Shop", "Saturday", "cash only"), listOf(found.title, found.summary, found.comment))
        assertEquals(created, found.createdAt)
        assertEquals(created, found.updatedAt)
        assertEquals(listOf("✅milk", "❌eggs"), storedTasks(saved.id).map { it.checkMark + it.overview })
        assertEquals(listOf(saved.id), storedNotes().map { it.id })
        // An id one past the only saved note matches nothing, so getNoteById returns null rather
        // than throwing.
        assertNull(offMain { dao.getNoteById(saved.id + 1) })

        found.setTitle("Shop again")
        // Clearing updatedAt and reading it back as null shows that update writes null columns
        // instead of skipping them.
        found.updatedAt = null
        offMain { dao.update(found) }
        val updated = offMain { dao.getNoteById(saved.id) }!!
        assertEquals("Shop again", updated.title)
        assertNull(updated.updatedAt)
    }

    @Test fun deletingANoteDeletesItsTasks() {
        val gone = saveNote("Gone", tasks = arrayOf(task("✅", "one"), task("✅", "two")))
        val kept = saveNote("Kept", tasks = arrayOf(task("❌", "three")))

        offMain { NotesDatabase.getInstance(context).noteDao().noteDelete(gone) }

        assertEquals(listOf("Kept"), storedNotes().map { it.title })
        assertEquals(emptyList<String>(), storedTasks(gone.id).map { it.overview })
        assertEquals(listOf("three"), storedTasks(kept.id).map { it.overview })
    }

    @Test fun openingADatabaseWhoseNotesTableDiffersFailsNamingIt() {
        // A fresh data folder may lack the databases directory, and creating a file there needs
        // it.
        context.getDatabasePath("notes.db").parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("notes.db"), null).use {
            it.execSQL("CREATE TABLE notes (rowid INTEGER PRIMARY KEY, title TEXT)")
            it.execSQL("CREATE TABLE tasks (rowid INTEGER PRIMARY KEY)")
            it.version = 1
        }

        val failure = runCatching { NotesDatabase.getInstance(context).openHelper.writableDatabase }.exceptionOrNull()

        val message = failure!!.message!!
        assertTrue(message, message.contains("notes(norvetec.zalrelio.persistence.note.Note)"))
        assertTrue(message, message.contains("Found:\nTableInfo{name='notes'"))
        // The tasks table also lacks columns, yet the message must not name it, so only the notes
        // mismatch is reported.
        assertFalse(message, message.contains("tasks("))
    }
}
