package app.persistence.note;

/**
 * Data Access Object (DAO) Class for Entity [Note]
 */
public interface NoteDao {
}
