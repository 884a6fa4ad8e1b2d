/*
 * Builds the Torrent write statements for one RoomDatabase: an insert adapter that binds each
 * torrent field in column order, plus delete and update adapters. It also holds the null-safe
 * string binder that FeedDaoImpl and FastResumeDao use. The database is kept under two field names
 * for the two kinds of callers.
 */
package dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.pridevex.libretorrent.core.model.data.entity.Torrent;

/**
 * Room-style DAO of the Torrent table: the insert, delete and update adapters that the
 * repository (DataAccessor) runs inside its transactions. Reads are built by the callers
 * (DataAccessor, TorrentQuery).
 */
public class TorrentDaoImpl {
    public RoomDatabase database;
    // The same database under the name the query callables (FeedQuery, TorrentQuery) read.
    public RoomDatabase db;
    public EntityInsertionAdapter insertAdapter;
    public EntityDeleteUpdateAdapter deleteAdapter;
    public EntityDeleteUpdateAdapter updateAdapter;

    public TorrentDaoImpl(RoomDatabase database) {
        this.database = database;
        this.db = database;
        this.insertAdapter = new EntityInsertionAdapter<Torrent>(database) {
            @Override
            protected String createQuery() {
                // The id is bound as given, with no nullif as in FeedChannel, and INSERT OR
                // REPLACE replaces any row the new one conflicts with.
                return "INSERT OR REPLACE INTO `Torrent` (`id`,`name`,`downloadPath`,`dateAdded`,`error`,`manuallyPaused`,`magnet`,`downloadingMetadata`,`visibility`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Torrent torrent) {
                bindString(statement, 1, torrent.A);
                bindString(statement, 2, torrent.B);
                // The download path Uri is stored as its string form, or as NULL when unset.
                bindString(statement, 3, torrent.C == null ? null : torrent.C.toString());
                statement.bindLong(4, torrent.D);
                bindString(statement, 5, torrent.E);
                // manuallyPaused and downloadingMetadata go in as 1 or 0; dateAdded and visibility
                // are bound as integers.
                statement.bindLong(6, torrent.F ? 1 : 0);
                bindString(statement, 7, torrent.G);
                statement.bindLong(8, torrent.H ? 1 : 0);
                statement.bindLong(9, torrent.I);
            }
        };
        this.deleteAdapter = new EntityDeleteUpdateAdapter(database, 2);
        this.updateAdapter = new EntityDeleteUpdateAdapter(database, 3);
    }

    /**
     * Android's bindString rejects null, so a null value binds SQL NULL instead. The method is
     * package-private so the other DAOs in this package can share it.
     */
    static void bindString(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
