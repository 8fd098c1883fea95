package norvetec.zalrelio

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.persistence.note.Note
import app.persistence.task.TaskEntity
import app.task.NoteViewModel
import norvetec.zalrelio.persistence.NotesDatabase
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Date
import kotlin.concurrent.thread

val context: Context get() = ApplicationProvider.getApplicationContext()

/** Runs the main looper (and the frames data binding waits for) until the condition holds. */
fun waitUntil(what: String = "condition", step: Duration = Duration.ofMillis(20), timeout: Duration = Duration.ofSeconds(20), condition: () -> Boolean) {
    // A wall-clock deadline, since idleFor moves only the looper's own clock.
    val end = System.currentTimeMillis() + timeout.toMillis()
    while (true) {
        // Runs main-looper work that falls due within the next step.
        shadowOf(Looper.getMainLooper()).idleFor(step)
        if (condition()) return
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        // Lets background threads, such as database work, make progress between checks.
        Thread.sleep(5)
    }
}

/** Each test gets a new data folder, so the process-wide database is closed and forgotten. */
fun forgetDatabase() {
    // The companion's private instance is kept as a static field of NotesDatabase itself.
    val field = NotesDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }
    (field.get(null) as NotesDatabase?)?.close()
    // Cleared, so the next getInstance builds a new database for the next test's data folder.
    field.set(null, null)
}

/** Room refuses database work on the main thread, which is the test's own. */
fun <T> offMain(block: () -> T): T {
    var result: Result<T>? = null
    // runCatching carries an exception back to the test thread, where getOrThrow rethrows it.
    thread { result = runCatching(block) }.join()
    return result!!.getOrThrow()
}

fun task(checkMark: String, overview: String) = TaskEntity().apply { this.checkMark = checkMark; this.overview = overview }

/** Stores a note and its tasks through the app's DAOs, as the editor does. */
fun saveNote(title: String, summary: String = "", comment: String = "", createdAt: Date = Date(), vararg tasks: TaskEntity): Note = offMain {
    val note = Note().apply { setTitle(title); setSummary(summary); setComment(comment); this.createdAt = createdAt; updatedAt = createdAt }
    // insert returns the new row's id as a long.
    note.id = NotesDatabase.getInstance(context).noteDao().insert(note).toInt()
    val taskDao = NoteViewModel(context).noteDao
    // Each task gets its note's id before insert, and its stored id after.
    tasks.forEach { it.noteId = note.id; it.id = taskDao.insertTask(it).toInt() }
    note
}

fun storedNotes(): List<Note> = offMain { NotesDatabase.getInstance(context).noteDao().findAll() }

fun storedTasks(noteId: Int): List<TaskEntity> = offMain { NoteViewModel(context).noteDao.queryTasks(noteId) }

fun texts(view: View): List<String> = when {
    // Hidden views and their children add nothing; empty texts are skipped too.
    view.visibility != View.VISIBLE -> emptyList()
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    view is TextView && view.text.isNotEmpty() -> listOf(view.text.toString())
    else -> emptyList()
}
