/*
 * Implements NoteDao over the database object j by pairing three statement adapters with the
 * callable classes in this package. The constructor builds insert, delete and update adapters,
 * each of which supplies its SQL from b() and binds a Note's fields in d(). insert, update and
 * noteDelete wrap the note in a callable, while findAll and getNoteById prepare an l query first.
 * Every public method invokes call() directly, so the work runs on the calling thread and
 * exceptions reach the caller.
 */
package app.persistence.note;

import app.persistence.DateConverter;

import f.t.j;
import f.t.l;

import java.util.List;

public final class NoteDaoImpl implements NoteDao{
    public final j database;

    /**
     * Turns the two Date fields into epoch-millisecond Longs for binding, and back again when
     * reading.
     */
    public final DateConverter converters;

    public final f.t.e_2<Note> insertionAdapter;

    public final f.t.d_2<Note> deletionAdapter;

    public final f.t.d_2<Note> updateAdapter;


    public NoteDaoImpl(j database) {
        converters=(new DateConverter());
        this.database=database;
        this.insertionAdapter=(new f.t.e_2<Note>(database) {
            @Override
            public String b() {

                // nullif(?, 0) turns id 0 into NULL so AUTOINCREMENT assigns the rowid. A note
                // with id 0 gets the next rowid, while a note with id 5 is inserted at rowid 5,
                // and OR ABORT fails the statement if rowid 5 already exists.
                return "INSERT OR ABORT INTO `notes` (`rowid`,`title`,`summary`,`comment`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void d(f.v.a.f.f_2 fstmt, Note value) {
                long id=(long)(value.id);
                fstmt.e.bindLong(1, id);
                String title=value.title;
                // A null title binds NULL, which the NOT NULL column rejects, failing the insert;
                // summary and comment behave the same way.
                if(title==null) {
                    fstmt.e.bindNull(2);
                }
                else {
                    fstmt.e.bindString(2, title);
                }

                String summary=value.summary;
                if(summary==null) {
                    fstmt.e.bindNull(3);
                }
                else {
                    fstmt.e.bindString(3, summary);
                }

                String comment=value.comment;
                if(comment==null) {
                    fstmt.e.bindNull(4);
                }
                else {
                    fstmt.e.bindString(4, comment);
                }

                // A null Date binds NULL, which the nullable date columns accept.
                Long _tmp = NoteDaoImpl.this.converters.toTimestamp(value.createdAt);
                if(_tmp==null) {
                    fstmt.e.bindNull(5);
                }
                else {
                    long __value_1 = (long) _tmp;
                    fstmt.e.bindLong(5, __value_1);
                }

                Long _tmp_1 = NoteDaoImpl.this.converters.toTimestamp(value.updatedAt);
                if(_tmp_1==null) {
                    fstmt.e.bindNull(6);
                }
                else {
                    long __value_2 = (long) _tmp_1;
                    fstmt.e.bindLong(6, __value_2);
                }

            }
        });
        this.deletionAdapter=(new f.t.d_2<Note>(database) {
            @Override
            public String b() {

                // Only the id is bound, so the note's other fields play no part in what is
                // deleted.
                return "DELETE FROM `notes` WHERE `rowid` = ?";
            }

            @Override
            public void d(f.v.a.f.f_2 fstmt, Note value) {
                long id= value.id;
                fstmt.e.bindLong(1, id);
            }
        });
        this.updateAdapter=(new f.t.d_2<Note>(database) {
            @Override
            public String b() {

                // Parameter 7 is the WHERE key and parameter 1 sets rowid to that same value, so
                // the row keeps its id; a note whose id is not stored matches no row, and nothing
                // changes.
                return "UPDATE OR ABORT `notes` SET `rowid` = ?,`title` = ?,`summary` = ?,`comment` = ?,`created_at` = ?,`updated_at` = ? WHERE `rowid` = ?";
            }

            @Override
            public void d(f.v.a.f.f_2 fstmt, Note value) {
                long id= value.id;
                fstmt.e.bindLong(1, id);
                String title=value.title;
                if(title==null) {
                    fstmt.e.bindNull(2);
                }
                else {
                    fstmt.e.bindString(2, title);
                }

                String summary=value.summary;
                if(summary==null) {
                    fstmt.e.bindNull(3);
                }
                else {
                    fstmt.e.bindString(3, summary);
                }

                String comment=value.comment;
                if(comment==null) {
                    fstmt.e.bindNull(4);
                }
                else {
                    fstmt.e.bindString(4, comment);
                }

                Long _tmp = NoteDaoImpl.this.converters.toTimestamp(value.createdAt);
                if(_tmp==null) {
                    fstmt.e.bindNull(5);
                }
                else {
                    long __value_1 = (long) _tmp;
                    fstmt.e.bindLong(5, __value_1);
                }

                Long _tmp_1 = NoteDaoImpl.this.converters.toTimestamp(value.updatedAt);
                if(_tmp_1==null) {
                    fstmt.e.bindNull(6);
                }
                else {
                    long __value_2 = (long) _tmp_1;
                    fstmt.e.bindLong(6, __value_2);
                }

                long id_bind= value.id;
                fstmt.e.bindLong(7, id_bind);
            }
        });
    }

    @Override
    public List<Note> findAll() {
        // The query has no placeholders, so l.a gets a count of 0.
        return (List<Note>) new NoteListCallable(this, l.a("SELECT * FROM `notes`", 0)).call();
    }

    @Override
    public Note getNoteById(int id) {
        l statement = l.a("SELECT * FROM `notes` WHERE `rowid` = ?", 1);
        // Binds the id to the single placeholder declared by the count of 1.
        statement.query.bindLong(1, id);
        return (Note) new NoteFindByIdCallable(this, statement).call();
    }

    @Override
    public long insert(Note note) {
        return (Long) new NoteInsertCallable(this, note).call();
    }

    @Override
    public void update(Note note) {
        new NoteUpdateCallable(this, note).call();
    }

    @Override
    public void noteDelete(Note note) {
        new NoteDeleteCallable(this, note).call();
    }
}
