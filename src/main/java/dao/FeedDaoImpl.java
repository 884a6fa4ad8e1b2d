/*
 * Builds the FeedChannel write statements for one RoomDatabase: an insert adapter that binds each
 * channel field in column order, delete and update adapters, and a shared statement that deletes
 * channels by URL. The database is kept under two field names so that both kinds of callers find
 * it.
 */
package dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.pridevex.libretorrent.core.model.data.entity.FeedChannel;

/**
 * Room-style DAO of the feed tables: the FeedChannel insert, delete and update adapters. Reads
 * are built by the callers (FeedQuery, the feed repository).
 */
public class FeedDaoImpl {
    public RoomDatabase database;
    // The same database under the name the query callables (FeedQuery, TorrentQuery) read.
    public RoomDatabase db;
    public EntityInsertionAdapter insertAdapter;
    public EntityDeleteUpdateAdapter deleteAdapter;
    public EntityDeleteUpdateAdapter updateAdapter;
    public SharedSQLiteStatement deleteStatement;

    public FeedDaoImpl(RoomDatabase database) {
        this.database = database;
        this.db = database;
        this.insertAdapter = new EntityInsertionAdapter<FeedChannel>(database) {
            @Override
            protected String createQuery() {
                // nullif turns a bound id of 0 into NULL, so a channel with no id yet is inserted
                // without one; INSERT OR REPLACE replaces any row the new one conflicts with.
                return "INSERT OR REPLACE INTO `FeedChannel` (`id`,`url`,`name`,`lastUpdate`,`autoDownload`,`filter`,`isRegexFilter`,`fetchError`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, FeedChannel channel) {
                // Indexes follow the column list above. Booleans are stored as 1 or 0, and null
                // strings as SQL NULL through the shared helper.
                statement.bindLong(1, channel.A);
                TorrentDaoImpl.bindString(statement, 2, channel.B);
                TorrentDaoImpl.bindString(statement, 3, channel.C);
                statement.bindLong(4, channel.D);
                statement.bindLong(5, channel.E ? 1 : 0);
                TorrentDaoImpl.bindString(statement, 6, channel.F);
                statement.bindLong(7, channel.G ? 1 : 0);
                TorrentDaoImpl.bindString(statement, 8, channel.H);
            }
        };
        // The two adapters differ only by the number passed to EntityDeleteUpdateAdapter;
        // TorrentDaoImpl passes 2 and 3.
        this.deleteAdapter = new EntityDeleteUpdateAdapter(database, 0);
        this.updateAdapter = new EntityDeleteUpdateAdapter(database, 1);
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                // Removes every channel whose url equals the value bound at index 1, however many
                // rows match.
                return "DELETE FROM FeedChannel WHERE url = ?";
            }
        };
    }
}
