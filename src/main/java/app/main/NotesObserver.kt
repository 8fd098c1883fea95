/*
 * Observes note-list changes and rebuilds the adapter list off the main thread in the activity's
 * lifecycle scope, so pending work is cancelled when the activity is destroyed.
 */
package app.main

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.persistence.note.Note
import norvetec.zalrelio.ui.main.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NotesObserver(private val viewModel: NoteAdapter, private val activity: MainActivity) : Observer<List<Note>> {
	override fun onChanged(t: List<Note>?) {
		activity.lifecycleScope.launch {
			withContext(Dispatchers.Default) {
				activity.onNotesChanged(t!!, viewModel)
			}
		}
	}
}
