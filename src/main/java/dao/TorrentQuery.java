/*
 * Runs a Room query for a single Torrent row when called and maps it into a Torrent object. Kind 0
 * throws EmptyResultException when no row comes back, while any other kind returns null in that
 * case. Apart from that empty-result handling, both branches map the columns identically. The
 * cursor is closed in a finally block on every path, and the statement is released back to Room's
 * pool only when the object is finalized.
 */
package dao;

import android.database.Cursor;
import android.net.Uri;

import com.bumptech.glide.e_2;

import java.util.concurrent.Callable;

import org.pridevex.libretorrent.core.model.data.entity.Torrent;
import org.pridevex.libretorrent.core.storage.AppDatabase_Impl;

import database.EmptyResultException;
import androidx.room.RoomSQLiteQuery;

public final class TorrentQuery implements Callable {
    public final int kind;
    public final TorrentDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public TorrentQuery(TorrentDaoImpl torrentDaoImpl, RoomSQLiteQuery sqlQuery, int i) {
        this.kind = i;
        this.dao = torrentDaoImpl;
        this.statement = sqlQuery;
    }

    @Override // java.lang.Object
    public final void finalize() {
        // Both branches release the same statement, so kind does not matter here.
        switch (this.kind) {
            case 0:
                this.statement.release();
                return;
            default:
                this.statement.release();
                return;
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int i = this.kind;
        RoomSQLiteQuery sqlQuery = this.statement;
        switch (i) {
            case 0:
                // Column positions are obtained by name once, before the row is read.
                Cursor query = ((AppDatabase_Impl) this.dao.db).query(sqlQuery);
                try {
                    int i2 = e_2.i(query, "id");
                    int i3 = e_2.i(query, "name");
                    int i4 = e_2.i(query, "downloadPath");
                    int i5 = e_2.i(query, "dateAdded");
                    int i6 = e_2.i(query, "error");
                    int i7 = e_2.i(query, "manuallyPaused");
                    int i8 = e_2.i(query, "magnet");
                    int i9 = e_2.i(query, "downloadingMetadata");
                    int i10 = e_2.i(query, "visibility");
                    Torrent torrent = null;
                    // Only the first row is read; when several rows match, the rest are ignored.
                    if (query.moveToFirst()) {
                        String string = query.isNull(i2) ? null : query.getString(i2);
                        String string2 = query.isNull(i3) ? null : query.getString(i3);
                        // The downloadPath text is parsed into a Uri, the form that
                        // EntityDeleteUpdateAdapter turns back into text with toString when
                        // updating.
                        Uri parse = Uri.parse(query.isNull(i4) ? null : query.getString(i4));
                        long j = query.getLong(i5);
                        boolean z = query.getInt(i7) != 0;
                        String string3 = query.isNull(i8) ? null : query.getString(i8);
                        // Constructor argument order differs from column order: id, magnet, path,
                        // name, manuallyPaused, dateAdded. The error, downloadingMetadata and
                        // visibility columns are set after construction.
                        torrent = new Torrent(string, string3, parse, string2, z, j);
                        // A NULL error column leaves E as null rather than an empty string.
                        if (query.isNull(i6)) {
                            torrent.E = null;
                        } else {
                            torrent.E = query.getString(i6);
                        }
                        // Flags use a != 0 test, so 0 reads as false and 1 as true, while
                        // visibility is copied as a raw int.
                        torrent.H = query.getInt(i9) != 0;
                        torrent.I = query.getInt(i10);
                    }
                    // Turning null into an exception means a kind 0 caller gets either a Torrent
                    // or an EmptyResultException carrying the SQL text.
                    if (torrent != null) {
                        return torrent;
                    }
                    throw new EmptyResultException("Query returned empty result set: " + sqlQuery.getSql());
                } finally {
                    query.close();
                }
            default:
                Cursor query2 = ((AppDatabase_Impl) this.dao.db).query(sqlQuery);
                try {
                    int i11 = e_2.i(query2, "id");
                    int i12 = e_2.i(query2, "name");
                    int i13 = e_2.i(query2, "downloadPath");
                    int i14 = e_2.i(query2, "dateAdded");
                    int i15 = e_2.i(query2, "error");
                    int i16 = e_2.i(query2, "manuallyPaused");
                    int i17 = e_2.i(query2, "magnet");
                    int i18 = e_2.i(query2, "downloadingMetadata");
                    int i19 = e_2.i(query2, "visibility");
                    Torrent torrent2 = null;
                    if (query2.moveToFirst()) {
                        String string4 = query2.isNull(i11) ? null : query2.getString(i11);
                        String string5 = query2.isNull(i12) ? null : query2.getString(i12);
                        Uri parse2 = Uri.parse(query2.isNull(i13) ? null : query2.getString(i13));
                        long j2 = query2.getLong(i14);
                        boolean z2 = query2.getInt(i16) != 0;
                        String string6 = query2.isNull(i17) ? null : query2.getString(i17);
                        torrent2 = new Torrent(string4, string6, parse2, string5, z2, j2);
                        if (query2.isNull(i15)) {
                            torrent2.E = null;
                        } else {
                            torrent2.E = query2.getString(i15);
                        }
                        torrent2.H = query2.getInt(i18) != 0;
                        torrent2.I = query2.getInt(i19);
                    }
                    // Unlike kind 0, an empty cursor returns null here, so callers of this kind
                    // must check for it.
                    return torrent2;
                } finally {
                    query2.close();
                }
        }
    }
}
