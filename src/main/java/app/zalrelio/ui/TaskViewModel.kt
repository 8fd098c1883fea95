/*
 * Wraps task DAO queries, deletions and insertions so each runs on the Default dispatcher and
 * suspends the caller until it finishes.
 */
package app.zalrelio.ui

import app.notes.persistence.task.TaskDao
import app.persistence.task.TaskEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TaskViewModel(private val noteDao: TaskDao) {

	suspend fun getTasksByNoteSync(id: Int) = withContext(Dispatchers.Default) {
		noteDao.queryTasks(id)
	}

	suspend fun deleteTask(task: TaskEntity) {
		withContext(Dispatchers.Default) {
			noteDao.deleteTask(task)
		}
	}

	/**
	 * Returns the DAO's Long result unchanged.
	 */
	suspend fun insertTask(task: TaskEntity): Long {
		return withContext(Dispatchers.Default) {
			noteDao.insertTask(task)
		}
	}
}
