/*
 * Sets the note's update time to now, then sends it to the repository's update.
 */
package app.checkmark.ui

import app.persistence.note.Note
import java.util.Date

internal class UpdateNoteBlock(
    private val viewModel: CheckMarkViewModel,
    private val note: Note
) {
    suspend operator fun invoke() {
        note.updatedAt = Date()
        viewModel.repository.update(note)
    }
}
