/*
 * Returns all notes from the view model's DAO; dispatchNotes runs it on IO and publishes the
 * result.
 */
package app.checkmark.ui

import app.persistence.note.Note

class FindAllCoroutine(val viewModel: CheckMarkViewModel) {

    suspend fun run(): List<Note>? {
        return viewModel.repository.findAll()
    }
}
