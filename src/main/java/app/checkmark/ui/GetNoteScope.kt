/*
 * Fetches the note by id on the IO dispatcher through GetNoteByIdBlock, then emits the result,
 * which may be null, into the live-data scope.
 */
package app.checkmark.ui

import androidx.lifecycle.LiveDataScope
import app.persistence.note.Note
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class GetNoteScope(
    private val viewModel: CheckMarkViewModel,
    private val noteId: Int
) {
    suspend operator fun LiveDataScope<Note?>.invoke() {
        withContext(Dispatchers.IO) {
            GetNoteByIdBlock(viewModel, noteId).invoke()
        }.also { emit(it) }
    }
}
