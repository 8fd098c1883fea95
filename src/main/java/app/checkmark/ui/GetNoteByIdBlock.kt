/*
 * Suspending callable that fetches the note with the stored id from the repository.
 */
package app.checkmark.ui

internal class GetNoteByIdBlock(
    private val viewModel: CheckMarkViewModel,
    private val noteId: Int
) {
    suspend operator fun invoke() = viewModel.repository.getNoteById(noteId)
}
