/*
 * Stamps both timestamps with one shared Date, inserts the note and returns the repository's Long
 * result.
 */
package app.checkmark.ui

import app.persistence.note.Note
import java.util.Date

internal class InsertNoteBlock(
    private val viewModel: CheckMarkViewModel,
    private val note: Note
) {
    suspend operator fun invoke(): Long {
        Date().also {
            note.createdAt = it
            note.updatedAt = it
        }
        return viewModel.repository.insert(note)
    }
}
