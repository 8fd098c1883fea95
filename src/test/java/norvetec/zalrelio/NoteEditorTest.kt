/*
 * Drives NoteActivity through Robolectric and checks what it stores on leaving. open starts the
 * editor with the same extras the main screen sends and waits for binding. The test then types
 * into the fields and task rows, and Back or a menu item closes the editor. The stored notes and
 * tasks are then read through the DAOs off the main thread.
 */
package norvetec.zalrelio

import android.content.Intent
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.EditItemBinding
import norvetec.zalrelio.ui.note.NoteActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NoteEditorTest {
    @After fun tearDown() = forgetDatabase()

    private lateinit var activity: NoteActivity
    /**
     * These are getters rather than stored values, so they follow the activity created by the
     * latest open.
     */
    private val fields: EditItemBinding get() = activity.binding.includedContent
    private val rows: LinearLayout get() = fields.actionsLayout

    /** Opens the editor as the main screen does, and waits until its note is bound. */
    private fun open(noteId: Int? = null, recreated: Boolean = false) {
        val intent = Intent(context, NoteActivity::class.java)
        noteId?.let { intent.putExtra("norvetec.intent.extra.NOTE_ID", it) }
        if (recreated) intent.putExtra("norvetec.intent.extra.NOTE_RECREATED", true)
        activity = Robolectric.buildActivity(NoteActivity::class.java, intent).setup().get()
        // Waits for the note, at least one task row and all pending bindings, so the fields read
        // afterwards hold the bound note.
        waitUntil("note bound") { fields.item != null && rows.childCount > 0 && !fields.hasPendingBindings() }
    }

    private fun row(index: Int, id: Int) = rows.getChildAt(index).findViewById<TextView>(id)

    /**
     * Fields come in the order extraEdit, contentEdit, titleEdit, which the other tests show hold
     * the title, summary and comment. Each row then adds its mark followed by its text.
     */
    private fun shown() = listOf(fields.extraEdit, fields.contentEdit, fields.titleEdit).map { it.text.toString() } +
        (0 until rows.childCount).map { row(it, R.id.item_check_mark).text.toString() + row(it, R.id.item_overview).text }

    private fun back() {
        activity.onBackPressed()
        // Storage is read only after the activity reports that it is finishing.
        waitUntil("editor closed") { activity.isFinishing }
    }

    @Test fun newNoteStoresWhatWasTypedWithoutBlankTasks() {
        open()
        fields.extraEdit.setText("Shop")
        fields.contentEdit.setText("Saturday")
        fields.titleEdit.setText("cash only")
        row(0, R.id.item_overview).text = "milk"
        fields.label.performClick()
        // Clicking the label adds a second, blank row; only the filled row is stored, with the
        // default mark ☑️.
        assertEquals(2, rows.childCount)
        back()

        val note = storedNotes().single()
        assertEquals(listOf("Shop", "Saturday", "cash only"), listOf(note.title, note.summary, note.comment))
        // A new note is stored with its creation and update times equal.
        assertEquals(note.createdAt, note.updatedAt)
        assertEquals(listOf("☑️milk"), storedTasks(note.id).map { it.checkMark + it.overview })
    }

    @Test fun backPressedTwiceQuicklyStoresTheNewNoteOnce() {
        open()
        fields.extraEdit.setText("Shop")
        row(0, R.id.item_overview).text = "milk"
        activity.onBackPressed()
        activity.onBackPressed()
        waitUntil("editor closed") { activity.isFinishing }
        // Gives a second save the time to land, if one was started.
        runCatching { waitUntil(timeout = Duration.ofMillis(500)) { storedNotes().size > 1 } }
        // Tasks of every stored note are flattened, so a duplicate save would show a second milk
        // here.
        assertEquals(listOf("milk"), storedNotes().flatMap { storedTasks(it.id) }.map { it.overview })
    }

    @Test fun backWithNothingTypedStoresNothing() {
        open()
        back()
        assertEquals(0, storedNotes().size)
    }

    @Test fun editingShowsTheNoteAndReplacesChangedTasks() {
        val saved = saveNote("Shop", "Saturday", "cash only", tasks = arrayOf(task("✅", "milk"), task("❌", "eggs")))
        val oldTasks = storedTasks(saved.id).map { it.id }
        open(saved.id)
        assertEquals(listOf("Shop", "Saturday", "cash only", "✅milk", "❌eggs"), shown())

        row(1, R.id.item_overview).text = "bread"
        fields.extraEdit.setText("Shop today")
        // Up closes the editor through android.R.id.home and must save just as Back does.
        shadowOf(activity).clickMenuItem(android.R.id.home)
        waitUntil("editor closed") { activity.isFinishing }

        val note = storedNotes().single()
        assertEquals("Shop today", note.title)
        assertNotEquals(saved.updatedAt, note.updatedAt)
        val tasks = storedTasks(saved.id)
        assertEquals(listOf("✅milk", "❌bread"), tasks.map { it.checkMark + it.overview })
        // No old task id survives, so even the unchanged milk task is stored again as a new row.
        assertEquals(emptyList<Int>(), tasks.map { it.id }.intersect(oldTasks.toSet()).toList())
    }

    @Test fun editingWithoutChangesLeavesNoteAndTasksAlone() {
        val saved = saveNote("Shop", tasks = arrayOf(task("✅", "milk")))
        val oldTasks = storedTasks(saved.id).map { it.id }
        open(saved.id)
        back()

        // With nothing changed, the update time and every task id stay as they were.
        assertEquals(saved.updatedAt, storedNotes().single().updatedAt)
        assertEquals(oldTasks, storedTasks(saved.id).map { it.id })
    }

    @Test fun checkMarkSheetSetsTheTappedRowsMark() {
        open()
        fields.label.performClick()
        row(1, R.id.item_check_mark).performClick()
        waitUntil("sheet shown") { activity.supportFragmentManager.findFragmentByTag("CheckMarkBSDF") != null }
        val sheet = activity.supportFragmentManager.findFragmentByTag("CheckMarkBSDF") as DialogFragment
        val marks = sheet.dialog!!.findViewById<RecyclerView>(R.id.item_check_marks)
        // The mark sheet lays its choices out seven to a row.
        assertEquals(7, (marks.layoutManager as GridLayoutManager).spanCount)
        waitUntil("marks listed") { marks.childCount > 1 }

        // Choosing the second mark sets it on row 1, the row that was tapped, and leaves row 0
        // with the default ☑️.
        marks.getChildAt(1).performClick()
        waitUntil("sheet closed") { activity.supportFragmentManager.findFragmentByTag("CheckMarkBSDF") == null }
        assertEquals(listOf("☑️", "❌"), (0 until rows.childCount).map { row(it, R.id.item_check_mark).text.toString() })

        row(1, R.id.item_overview).text = "eggs"
        back()
        // Row 0 was left blank, so only the edited row is stored.
        assertEquals(listOf("❌eggs"), storedTasks(storedNotes().single().id).map { it.checkMark + it.overview })
    }

    @Test fun deleteRemovesTheNoteAndItsTasks() {
        val saved = saveNote("Old", tasks = arrayOf(task("✅", "done")))
        open(saved.id)
        shadowOf(activity).clickMenuItem(R.id.action_delete)
        waitUntil("editor closed") { activity.isFinishing }

        assertEquals(0, storedNotes().size)
        assertEquals(0, storedTasks(saved.id).size)
    }

    @Test fun duplicateStoresACopyAndKeepsTheOriginal() {
        val saved = saveNote("Shop", "Saturday", tasks = arrayOf(task("✅", "milk")))
        open(saved.id, recreated = true)
        // Opening with NOTE_RECREATED shows the saved note's title, summary and tasks; the comment
        // was saved empty.
        assertEquals(listOf("Shop", "Saturday", "", "✅milk"), shown())
        back()

        val notes = storedNotes()
        // Leaving stores the copy as a new note with the next id, while the original keeps its id,
        // title and tasks.
        assertEquals(listOf(saved.id, saved.id + 1), notes.map { it.id })
        assertEquals(listOf("Shop", "Shop"), notes.map { it.title })
        assertEquals(listOf("✅milk"), storedTasks(saved.id).map { it.checkMark + it.overview })
        assertEquals(listOf("✅milk"), storedTasks(notes[1].id).map { it.checkMark + it.overview })
    }
}
