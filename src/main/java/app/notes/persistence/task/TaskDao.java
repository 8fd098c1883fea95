package app.notes.persistence.task;

import app.persistence.task.TaskEntity;

import java.util.List;

/**
 * Data Access Object (DAO) Class for Entity [TaskEntity]
 */
public interface TaskDao {

    /**
     * RoomTaskDao returns them in rowid order, an empty list when none.
     */
    List<TaskEntity> queryTasks(int noteId);

    void deleteTask(TaskEntity task);

    long insertTask(TaskEntity task);
}
