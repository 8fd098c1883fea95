/*
 * Turns a note list into adapter rows: each note gets its relative date and fresh tasks,
 * non-premium lists get ad rows, then a spacer row is added and the list is submitted on Main.
 */
package app.main

import android.util.Log
import app.persistence.note.Note
import app.main.NoteAdapter.Item as NoteItem
import norvetec.zalrelio.ui.main.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MainActivity.onNotesChanged(notes: List<Note>, viewModel: NoteAdapter): Int {

	val resultNotes = ArrayList<NoteItem>()
	for (note in notes) {
		NoteItem(
			id = note.id,
		).also { noteItem ->
			note.createdAtFormatted = note.createdAt?.let { MainActivity.formatRelativeDate(this, it) } ?: ""
			note.tasks.clear()
			note.tasks.addAll(noteViewModel.taskViewModel.getTasksByNoteSync(note.id))

			noteItem.data = note
			resultNotes.add(noteItem)
		}
	}
	if (2 < notes.size) {
		if (!isPremiumPurchased) {
			// Finished loading with no ads skips ad rows; otherwise an ad row may carry null data.
			if (adLoaded && 0 == nativeAds.size) {
				// do nothing
			} else {
				// every inserted ad lengthens the list, so the bound grows with each insertion
				var insertedAds = 0
				var counter = 2
				// With 10 notes, ads land at indices 2 and 9, and the loop stops because 16 < 12
				// fails.
				while (counter < notes.size + insertedAds) {
					NoteItem(Int.MAX_VALUE)
						.also {
							it.type = 3
							val index = (Math.random() * adCount.toFloat()).toInt()
							it.data = if (index + 1 > nativeAds.size) null else nativeAds[index]
							resultNotes.add(counter, it)
						}
					counter += 7
					insertedAds++
				}
			}
		}
	}
	if (notes.isNotEmpty()) {
		// append final space
		NoteItem(Int.MAX_VALUE - 1)
			.also {
				it.type = 2
				resultNotes.add(it)
			}
	}
	// The list is submitted on Main because the observer runs this on Default.
	withContext(Dispatchers.Main) {
		viewModel.submitList(resultNotes)
	}
	return Log.d("MainActivity", "onNotesChanged: end")
}
