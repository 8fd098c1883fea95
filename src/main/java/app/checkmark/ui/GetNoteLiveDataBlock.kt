/*
 * Loads every note through FindAllCoroutine on the IO dispatcher, then assigns the list to the
 * live data back on the caller's context.
 */
package app.checkmark.ui

import androidx.lifecycle.MutableLiveData
import app.persistence.note.Note
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class GetNoteLiveDataBlock(
    private val viewModel: CheckMarkViewModel,
    private val liveData: MutableLiveData<List<Note>>
) {
    suspend operator fun invoke() {
        liveData.value =
                withContext(Dispatchers.IO) { FindAllCoroutine(viewModel).run() }
    }
}
