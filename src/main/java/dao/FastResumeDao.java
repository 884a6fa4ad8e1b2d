package dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.pridevex.libretorrent.core.model.data.entity.FastResume;

/**
 * Room-style DAO of the FastResume table: the insert adapter that stores a torrent's resume data
 * (one row per torrent id, replaced on each save).
 */
public class FastResumeDao {
    public RoomDatabase database;
    public EntityInsertionAdapter insertAdapter;

    public FastResumeDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<FastResume>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `FastResume` (`torrentId`,`data`) VALUES (?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, FastResume fastResume) {
                TorrentDaoImpl.bindString(statement, 1, fastResume.A);
                if (fastResume.B == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindBlob(2, fastResume.B);
                }
            }
        };
    }
}
