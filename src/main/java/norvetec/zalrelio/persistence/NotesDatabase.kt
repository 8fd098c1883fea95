package norvetec.zalrelio.persistence

import android.content.Context
import androidx.room.Room
import app.persistence.note.NoteDao
import f.t.j

/**
 * The app's Room database; Room builds NotesDatabase_Impl beside it. One instance serves the
 * whole process.
 */
abstract class NotesDatabase : j() {

    abstract fun noteDao(): NoteDao

    companion object {
        /**
         * Volatile, so a thread that skips the lock still sees a fully built instance.
         */
        @Volatile
        private var instance: NotesDatabase? = null

        fun getInstance(context: Context): NotesDatabase =
            instance ?: synchronized(this) {
                // The application context is kept, never the caller's own, since the instance
                // lives as long as the process.
                instance ?: Room.databaseBuilder(context.applicationContext, NotesDatabase::class.java, "notes.db")
                    .build().also { instance = it }
            }
    }
}
