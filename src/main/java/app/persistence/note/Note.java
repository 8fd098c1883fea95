/*
 * Holds one note's stored fields plus two fields the database does not have, createdAtFormatted
 * and tasks, with Kotlin-style value equality. Readers in this package build notes with the no-arg
 * constructor, then fill id, the three text fields through the null-checking setters, and both
 * dates. createdAtFormatted and tasks keep the defaults the constructor gave them.
 */
package app.persistence.note;

import app.persistence.task.TaskEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Note {

    /**
     * Note id stored in Data Base
     */
    public int id;

    /**
     * Title of note
     */
    public String title;

    /**
     * Summary of note
     */
    public String summary;

    /**
     * Commented text on each Notes
     */
    public String comment;

    /**
     * Date of this note created at
     * [createdAtFormatted] -> String Type format
     * [createdAt] -> Date Type
     */
    public Date createdAt;
    /**
     * Not a column of the notes table; the DAO never binds or reads it.
     */
    public String createdAtFormatted;

    /**
     * Date of this note updated at
     */
    public Date updatedAt;

    /**
     * List of Task added to this note
     */
    public List<TaskEntity> tasks;

    // Each bit of defaultsMask selects the default value of one field, in field order
    public Note(int id, String title, String summary, String comment, Date createdAt, String createdAtFormatted,
            Date updatedAt, List tasks, int defaultsMask) {
        // Bits follow declaration order: 1 id, 2 title, 4 summary, 8 comment, 0x20
        // createdAtFormatted, 0x80 tasks; 0x10 and 0x40 are not tested, and both dates end up
        // null.
        if ((defaultsMask & 1) != 0) {
            id = 0;
        }
        String formattedValue = "";
        String titleValue;
        if ((defaultsMask & 2) != 0) {
            titleValue = "";
        } else {
            titleValue = null;
        }
        String summaryValue;
        if ((defaultsMask & 4) != 0) {
            summaryValue = "";
        } else {
            summaryValue = null;
        }
        String commentValue;
        if ((defaultsMask & 8) != 0) {
            commentValue = "";
        } else {
            commentValue = null;
        }
        if ((defaultsMask & 0x20) == 0) {
            formattedValue = null;
        }
        ArrayList<TaskEntity> taskList;
        if ((defaultsMask & 0x80) != 0) {
            taskList = new ArrayList<>();
        } else {
            taskList = null;
        }
        // Kotlin's null checks throw with the parameter name, so bits 2, 4, 8, 0x20 and 0x80 must
        // all be set for construction to succeed.
        Intrinsics.checkNotNullParameter(titleValue, "title");
        Intrinsics.checkNotNullParameter(summaryValue, "summary");
        Intrinsics.checkNotNullParameter(commentValue, "comment");
        Intrinsics.checkNotNullParameter(formattedValue, "createdAtFormatted");
        Intrinsics.checkNotNullParameter(taskList, "tasks");
        this.id = id;
        this.title = titleValue;
        this.summary = summaryValue;
        this.comment = commentValue;
        this.createdAt = null;
        this.createdAtFormatted = formattedValue;
        this.updatedAt = null;
        this.tasks = taskList;
    }

    public Note() {
        // 255 sets all eight bits, giving id 0, empty strings, null dates and an empty ArrayList.
        this(0, null, null, null, null, null, null, null, 255);
    }

    public final void setTitle(String title){
        // Cursor strings pass through these setters, so a null read here would throw; the schema
        // keeps the text columns NOT NULL.
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setComment(final String comment) {
        Intrinsics.checkNotNullParameter(comment, "<set-?>");
        this.comment = comment;
    }

    public final void setSummary(final String summary) {
        Intrinsics.checkNotNullParameter(summary, "<set-?>");
        this.summary = summary;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference short-circuits to true; otherwise every field, including
        // createdAtFormatted and tasks, must match through the null-safe Intrinsics.areEqual.
        if (this != o) {
            if (o instanceof Note) {
                Note other = (Note) o;
                if (id == other.id && Intrinsics.areEqual(title, other.title) && Intrinsics.areEqual(summary, other.summary)
                        && Intrinsics.areEqual(comment, other.comment) && Intrinsics.areEqual(createdAt, other.createdAt)
                        && Intrinsics.areEqual(createdAtFormatted, other.createdAtFormatted)
                        && Intrinsics.areEqual(updatedAt, other.updatedAt) && Intrinsics.areEqual(tasks, other.tasks)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold over the same fields equals compares, with 0 for nulls, so equal
        // notes hash alike. A fresh Note() hashes to 1: every term is 0 except the empty task
        // list, whose hash is 1.
        int result = Integer.hashCode(id) * 31;
        result = (result + (title != null ? title.hashCode() : 0)) * 31;
        result = (result + (summary != null ? summary.hashCode() : 0)) * 31;
        result = (result + (comment != null ? comment.hashCode() : 0)) * 31;
        result = (result + (createdAt != null ? createdAt.hashCode() : 0)) * 31;
        result = (result + (createdAtFormatted != null ? createdAtFormatted.hashCode() : 0)) * 31;
        result = (result + (updatedAt != null ? updatedAt.hashCode() : 0)) * 31;
        return result + (tasks != null ? tasks.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("Note(id=").append(id).append(", title=").append(title).append(", summary=").append(summary)
                .append(", comment=").append(comment).append(", createdAt=").append(createdAt).append(", createdAtFormatted=")
                .append(createdAtFormatted).append(", updatedAt=").append(updatedAt).append(", tasks=").append(tasks)
                .append(")").toString();
    }
}
