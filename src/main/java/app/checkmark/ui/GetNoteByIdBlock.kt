package app.checkmark.ui

internal class GetNoteByIdBlock(
    private val viewModel: NoteViewModel,
    private val noteId: Int
) {
    /**
     * Suspends until the DAO returns the note stored under noteId.
     */
    suspend operator fun invoke() = viewModel.dao.getNoteById(noteId)
}
