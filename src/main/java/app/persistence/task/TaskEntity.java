package app.persistence.task;

/**
 * Mirrors a row of the tasks table: one check-marked line of a note.
 */
public final class TaskEntity {

    /**
     * Task id stored in Data Base; 0 until the task is inserted.
     */
    public int id;

    /**
     * Id of the note the task belongs to.
     */
    public int noteId;

    /**
     * Defaults to empty rather than null, as overview below does.
     */
    public String checkMark = "";

    public String overview = "";
}
