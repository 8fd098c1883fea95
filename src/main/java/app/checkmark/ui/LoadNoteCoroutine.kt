/*
 * Fills the note screen. It loads the note's tasks on IO, rebuilds one task row per task in the
 * activity's actions layout, then binds the note through the observer's binding.
 */
package app.checkmark.ui

import app.persistence.note.Note
import norvetec.zalrelio.ui.note.NoteActivity.NoteObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadNoteCoroutine(val activityEntry: NoteObserver, val note: Note?) {

    suspend fun run() {
        val activity = activityEntry.activity
        val viewModel = activity.noteViewModel
        // A null note gets a fresh Note() with no tasks loaded.
        val item = note ?: Note()

        if(null != note) {
            item.tasks.addAll(withContext(Dispatchers.IO) { viewModel.taskViewModel.getTasksByNoteSync(activityEntry.noteId) })
            // When the recreate extra is true, the old id goes to selectedIndex and the item gets
            // id 0, the id of a new note.
            if (activity.intent.hasExtra("norvetec.intent.extra.NOTE_RECREATED") && activity.intent.getBooleanExtra("norvetec.intent.extra.NOTE_RECREATED", false)) {
                activity.selectedIndex = item.id
                item.id = 0
            }
        }
        val actionsLayout = activity.binding.includedContent.actionsLayout
        // Clearing first keeps rows from piling up when this runs again.
        actionsLayout.removeAllViews()

        for ((index, task) in item.tasks.withIndex()) {
            val layout = activity.createTaskView(task, index)
            actionsLayout.addView(layout)
        }

        // An empty note still gets one blank row, made with a null task at index 0.
        if(0 == actionsLayout.childCount) {
            val layout = activity.createTaskView(null, 0)
            actionsLayout.addView(layout)
        }

        activityEntry.binding.setItem(item)
    }
}
