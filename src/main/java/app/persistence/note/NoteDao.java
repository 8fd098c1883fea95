package app.persistence.note;

import java.util.List;

/**
 * Data Access Object (DAO) Class for Entity [Note]
 */
public interface NoteDao {

    List<Note> findAll();

    Note getNoteById(int id);

    long insert(Note note);

    void update(Note note);

    void noteDelete(Note note);
}
