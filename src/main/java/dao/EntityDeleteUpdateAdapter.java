/*
 * Gives Room the SQL text and parameter bindings for deleting or updating single FeedChannel and
 * Torrent rows, with one class serving four statements chosen by the kind value fixed at
 * construction. Room's EntityDeletionOrUpdateAdapter compiles the string from createQuery and then
 * calls bind for each entity before running it. Because of that, the placeholder order in each
 * string must match the order of the bindLong, bindString and bindNull calls for the same kind.
 */
package dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import org.pridevex.libretorrent.core.model.data.entity.FeedChannel;
import org.pridevex.libretorrent.core.model.data.entity.Torrent;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

public final class EntityDeleteUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    /**
     * Selects the statement in both switches. 0 deletes a FeedChannel, 1 updates one, and 2
     * deletes a Torrent. Every other value, such as 3 or -1, falls through to the Torrent update.
     */
    public final int kind;

    public EntityDeleteUpdateAdapter(RoomDatabase sqlDatabase, int i) {
        super(sqlDatabase);
        this.kind = i;
    }

    @Override // database.SqlAdapter
    public final String createQuery() {
        // UPDATE OR ABORT means a constraint conflict stops the statement and undoes its changes,
        // leaving the row as it was. Every statement here picks its rows by the `id` value bound
        // to the last placeholder.
        switch (this.kind) {
            case 0:
                return "DELETE FROM `FeedChannel` WHERE `id` = ?";
            case 1:
                return "UPDATE OR ABORT `FeedChannel` SET `id` = ?,`url` = ?,`name` = ?,`lastUpdate` = ?,`autoDownload` = ?,`filter` = ?,`isRegexFilter` = ?,`fetchError` = ? WHERE `id` = ?";
            case 2:
                return "DELETE FROM `Torrent` WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `Torrent` SET `id` = ?,`name` = ?,`downloadPath` = ?,`dateAdded` = ?,`error` = ?,`manuallyPaused` = ?,`magnet` = ?,`downloadingMetadata` = ?,`visibility` = ? WHERE `id` = ?";
        }
    }

    @Override // database.SqlAdapter
    protected final void bind(SupportSQLiteStatement sqlStatement, Object obj) {
        String str = null;
        switch (this.kind) {
            case 0:
                // Deletes by feed key: the value in A fills the single placeholder, and no other
                // field is read.
                sqlStatement.bindLong(1, ((FeedChannel) obj).A);
                return;
            case 1:
                FeedChannel feedChannel = (FeedChannel) obj;
                // Binding order follows the SET list: A to `id`, B to `url`, C to `name`, D to
                // `lastUpdate`, E to `autoDownload`, F to `filter`, G to `isRegexFilter` and H to
                // `fetchError`. Nullable strings go through bindNull instead of bindString.
                sqlStatement.bindLong(1, feedChannel.A);
                String str2 = feedChannel.B;
                if (str2 == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, str2);
                }
                String str3 = feedChannel.C;
                if (str3 == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, str3);
                }
                sqlStatement.bindLong(4, feedChannel.D);
                // Booleans are stored as integers, true as 1 and false as 0, and the readers in
                // FeedQuery turn them back with a != 0 test.
                sqlStatement.bindLong(5, feedChannel.E ? 1 : 0);
                String str4 = feedChannel.F;
                if (str4 == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindString(6, str4);
                }
                sqlStatement.bindLong(7, feedChannel.G ? 1 : 0);
                String str5 = feedChannel.H;
                if (str5 == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindString(8, str5);
                }
                // The ninth placeholder is the WHERE key, and binding A again means the row
                // updated is the one whose key equals the `id` just written. A changed A therefore
                // targets a different row rather than renaming this one.
                sqlStatement.bindLong(9, feedChannel.A);
                return;
            case 2:
                // Torrent keys are strings, so a null A is bound as NULL. Since `id` = NULL
                // matches no row in SQL, the delete then removes nothing.
                String str6 = ((Torrent) obj).A;
                if (str6 == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, str6);
                }
                return;
            default:
                Torrent torrent = (Torrent) obj;
                String str7 = torrent.A;
                if (str7 == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, str7);
                }
                String str8 = torrent.B;
                if (str8 == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, str8);
                }
                String uri = torrent.C.toString();
                if (uri == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, uri);
                }
                sqlStatement.bindLong(4, torrent.D);
                String str9 = torrent.E;
                if (str9 == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, str9);
                }
                sqlStatement.bindLong(6, torrent.F ? 1 : 0);
                String str10 = torrent.G;
                if (str10 == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindString(7, str10);
                }
                sqlStatement.bindLong(8, torrent.H ? 1 : 0);
                sqlStatement.bindLong(9, (long) torrent.I);
                // The tenth placeholder is the WHERE key, filled from A again. A NULL here would
                // match no row, so nothing would be updated.
                String str11 = torrent.A;
                if (str11 != null) {
                    str = str11;
                }
                if (str == null) {
                    sqlStatement.bindNull(10);
                    return;
                } else {
                    sqlStatement.bindString(10, str);
                    return;
                }
        }
    }
}
