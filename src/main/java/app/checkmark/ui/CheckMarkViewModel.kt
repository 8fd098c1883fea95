/*
 * Keeps the note list for the UI in LiveData and forwards single-note reads and writes to the DAO
 * from NotesDatabase. The list's MutableLiveData is made lazily, and on first use it is passed to
 * GetNoteLiveDataBlock in viewModelScope. dispatchNotes reloads the list by querying on IO and
 * assigning the result on Main. Lookups, inserts, updates and deletes go through small helper
 * classes that reach the DAO via repository.
 */
package app.checkmark.ui

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.persistence.note.Note
import norvetec.zalrelio.persistence.NotesDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CheckMarkViewModel(context: Context) : ViewModel() {

    private val appContext = context

    val repository = NotesDatabase.getInstance(context).noteDao()

    /**
     * Created on first read of notes or first dispatchNotes call, not when the view model is
     * built, so the launch happens at that point.
     */
    private val notesLiveData by lazy {
        val liveData = MutableLiveData<List<Note>>()
        viewModelScope.launch { GetNoteLiveDataBlock(this@CheckMarkViewModel, liveData)() }
        liveData
    }

    /**
     * The Int result is the value Log.d returns, because it is the last expression of the
     * withContext block.
     */
    suspend fun dispatchNotes(): Int {
        return withContext(Dispatchers.Main) {
            // The query runs on IO, but the assignment stays on Main because LiveData.setValue
            // must run on the main thread.
            notesLiveData.value = withContext(Dispatchers.IO) { FindAllCoroutine(this@CheckMarkViewModel).run() }
            Log.d("NoteViewModel", "dispatchNotes: end")
        }
    }

    val notes: LiveData<List<Note>>
        get() = notesLiveData

    /**
     * Same call as dispatchNotes.
     */
    suspend fun refreshNotes() = dispatchNotes()

    suspend fun refresh() = dispatchNotes()

    /**
     * Emits the note stored under id, or null when there is none (a new note has id 0).
     */
    fun getNoteById(id: Int): LiveData<Note?> = liveData { GetNoteScope(this@CheckMarkViewModel, id).run { invoke() } }

    // Room refuses database work on the main thread, so each call below moves to IO.
    suspend fun getNote(id: Int) = withContext(Dispatchers.IO) { GetNoteByIdBlock(this@CheckMarkViewModel, id)() }

    suspend fun insert(note: Note) = withContext(Dispatchers.IO) { InsertNoteBlock(this@CheckMarkViewModel, note)() }

    suspend fun update(note: Note) = withContext(Dispatchers.IO) { UpdateNoteBlock(this@CheckMarkViewModel, note)() }

    suspend fun delete(note: Note) = withContext(Dispatchers.IO) { DeleteNoteCoroutine(this@CheckMarkViewModel, note).run() }
}
