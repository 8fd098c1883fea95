/*
 * Deletes one note through the view model's DAO; CheckMarkViewModel.delete runs it on
 * Dispatchers.IO.
 */
package app.checkmark.ui

import app.persistence.note.Note

class DeleteNoteCoroutine(val viewModel: CheckMarkViewModel, val note: Note) {

    suspend fun run() {
        viewModel.repository.noteDelete(note)
    }
}
