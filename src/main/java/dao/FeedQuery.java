/*
 * Runs one Room read query when called and turns the cursor rows into FeedChannel or FeedItem
 * objects, with kind picking the mapping. Kinds 0 and any value other than 1 to 3 build a list of
 * channels, kinds 1 and 2 build a list of items, and kind 3 returns the first channel or throws
 * EmptyResultException. The dao supplies the database, and the statement carries the SQL to run.
 * The cursor is closed on every path, including exceptions, while the statement is released back
 * to Room only when the object is finalized.
 */
package dao;

import android.database.Cursor;

import com.bumptech.glide.e_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.pridevex.libretorrent.core.model.data.entity.FeedChannel;
import org.pridevex.libretorrent.core.model.data.entity.FeedItem;
import org.pridevex.libretorrent.core.storage.AppDatabase_Impl;

import database.EmptyResultException;
import androidx.room.RoomSQLiteQuery;

public final class FeedQuery implements Callable {
    public final int kind;
    public final FeedDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public FeedQuery(FeedDaoImpl feedDaoImpl, RoomSQLiteQuery sqlQuery, int i) {
        this.kind = i;
        this.dao = feedDaoImpl;
        this.statement = sqlQuery;
    }

    @Override // java.lang.Object
    public final void finalize() {
        // Every branch performs the same release, so kind has no effect here.
        // RoomSQLiteQuery.release hands the query object back to Room's shared pool, after which
        // it must not be used, so call should not run on this instance afterwards.
        switch (this.kind) {
            case 0:
                this.statement.release();
                return;
            case 1:
                this.statement.release();
                return;
            case 2:
                this.statement.release();
                return;
            case 3:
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
                // Column positions are fetched by name once, before the row loop, and reused for
                // every row.
                Cursor query = ((AppDatabase_Impl) this.dao.db).query(sqlQuery);
                try {
                    int i2 = e_2.i(query, "id");
                    int i3 = e_2.i(query, "url");
                    int i4 = e_2.i(query, "name");
                    int i5 = e_2.i(query, "lastUpdate");
                    int i6 = e_2.i(query, "autoDownload");
                    int i7 = e_2.i(query, "filter");
                    int i8 = e_2.i(query, "isRegexFilter");
                    int i9 = e_2.i(query, "fetchError");
                    // The list is sized to the row count up front. An empty result gives an empty
                    // list rather than null or an exception.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // str stays null unless fetchError holds a value. The text columns get
                        // isNull checks, but lastUpdate and the two flags are read without one.
                        String str = null;
                        String string = query.isNull(i3) ? null : query.getString(i3);
                        String string2 = query.isNull(i4) ? null : query.getString(i4);
                        long j = query.getLong(i5);
                        // Flags are stored as integers: 0 gives false, and any other value, such
                        // as 1, gives true.
                        boolean z = query.getInt(i6) != 0;
                        String string3 = query.isNull(i7) ? null : query.getString(i7);
                        boolean z2 = query.getInt(i8) != 0;
                        if (!query.isNull(i9)) {
                            str = query.getString(i9);
                        }
                        // The constructor takes no key, so the `id` column is copied into A
                        // afterwards, giving each channel its database key.
                        FeedChannel feedChannel = new FeedChannel(string, string2, j, z, string3, z2, str);
                        feedChannel.A = query.getLong(i2);
                        arrayList.add(feedChannel);
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            // Kinds 1 and 2 run identical item-mapping code and differ only by the statement
            // handed in.
            case 1:
                Cursor query2 = ((AppDatabase_Impl) this.dao.db).query(sqlQuery);
                try {
                    int i10 = e_2.i(query2, "id");
                    int i11 = e_2.i(query2, "title");
                    int i12 = e_2.i(query2, "feedId");
                    int i13 = e_2.i(query2, "downloadUrl");
                    int i14 = e_2.i(query2, "articleUrl");
                    int i15 = e_2.i(query2, "pubDate");
                    int i16 = e_2.i(query2, "fetchDate");
                    int i17 = e_2.i(query2, "read");
                    ArrayList arrayList2 = new ArrayList(query2.getCount());
                    while (query2.moveToNext()) {
                        String string4 = query2.isNull(i10) ? null : query2.getString(i10);
                        String string5 = query2.isNull(i11) ? null : query2.getString(i11);
                        long j2 = query2.getLong(i12);
                        String string6 = query2.isNull(i13) ? null : query2.getString(i13);
                        String string7 = query2.isNull(i14) ? null : query2.getString(i14);
                        long j3 = query2.getLong(i15);
                        // Arguments are not in column order: the title goes fifth, after
                        // downloadUrl and articleUrl. fetchDate and read are assigned after
                        // construction into G and H.
                        FeedItem feedItem = new FeedItem(string4, j2, string6, string7, string5, j3);
                        feedItem.G = query2.getLong(i16);
                        feedItem.H = query2.getInt(i17) != 0;
                        arrayList2.add(feedItem);
                    }
                    return arrayList2;
                } finally {
                    query2.close();
                }
            case 2:
                Cursor query3 = ((AppDatabase_Impl) this.dao.db).query(sqlQuery);
                try {
                    int i18 = e_2.i(query3, "id");
                    int i19 = e_2.i(query3, "title");
                    int i20 = e_2.i(query3, "feedId");
                    int i21 = e_2.i(query3, "downloadUrl");
                    int i22 = e_2.i(query3, "articleUrl");
                    int i23 = e_2.i(query3, "pubDate");
                    int i24 = e_2.i(query3, "fetchDate");
                    int i25 = e_2.i(query3, "read");
                    ArrayList arrayList3 = new ArrayList(query3.getCount());
                    while (query3.moveToNext()) {
                        String string8 = query3.isNull(i18) ? null : query3.getString(i18);
                        String string9 = query3.isNull(i19) ? null : query3.getString(i19);
                        long j4 = query3.getLong(i20);
                        String string10 = query3.isNull(i21) ? null : query3.getString(i21);
                        String string11 = query3.isNull(i22) ? null : query3.getString(i22);
                        long j5 = query3.getLong(i23);
                        FeedItem feedItem2 = new FeedItem(string8, j4, string10, string11, string9, j5);
                        feedItem2.G = query3.getLong(i24);
                        feedItem2.H = query3.getInt(i25) != 0;
                        arrayList3.add(feedItem2);
                    }
                    return arrayList3;
                } finally {
                    query3.close();
                }
            case 3:
                Cursor query4 = ((AppDatabase_Impl) this.dao.db).query(sqlQuery);
                try {
                    int i26 = e_2.i(query4, "id");
                    int i27 = e_2.i(query4, "url");
                    int i28 = e_2.i(query4, "name");
                    int i29 = e_2.i(query4, "lastUpdate");
                    int i30 = e_2.i(query4, "autoDownload");
                    int i31 = e_2.i(query4, "filter");
                    int i32 = e_2.i(query4, "isRegexFilter");
                    int i33 = e_2.i(query4, "fetchError");
                    FeedChannel feedChannel2 = null;
                    // Only the first row is mapped, and any later rows are ignored.
                    if (query4.moveToFirst()) {
                        String string12 = query4.isNull(i27) ? null : query4.getString(i27);
                        String string13 = query4.isNull(i28) ? null : query4.getString(i28);
                        long j6 = query4.getLong(i29);
                        boolean z3 = query4.getInt(i30) != 0;
                        String string14 = query4.isNull(i31) ? null : query4.getString(i31);
                        boolean z4 = query4.getInt(i32) != 0;
                        String string15 = !query4.isNull(i33) ? query4.getString(i33) : null;
                        FeedChannel feedChannel3 = new FeedChannel(string12, string13, j6, z3, string14, z4, string15);
                        feedChannel3.A = query4.getLong(i26);
                        feedChannel2 = feedChannel3;
                    }
                    // An empty cursor leaves feedChannel2 null, which is turned into an
                    // EmptyResultException naming the SQL. Callers of this kind therefore never
                    // receive null.
                    if (feedChannel2 != null) {
                        return feedChannel2;
                    }
                    throw new EmptyResultException("Query returned empty result set: " + sqlQuery.getSql());
                } finally {
                    query4.close();
                }
            // Any kind other than 0 through 3 lands here and builds the same channel list as kind
            // 0.
            default:
                Cursor query5 = ((AppDatabase_Impl) this.dao.db).query(sqlQuery);
                try {
                    int i34 = e_2.i(query5, "id");
                    int i35 = e_2.i(query5, "url");
                    int i36 = e_2.i(query5, "name");
                    int i37 = e_2.i(query5, "lastUpdate");
                    int i38 = e_2.i(query5, "autoDownload");
                    int i39 = e_2.i(query5, "filter");
                    int i40 = e_2.i(query5, "isRegexFilter");
                    int i41 = e_2.i(query5, "fetchError");
                    ArrayList arrayList4 = new ArrayList(query5.getCount());
                    while (query5.moveToNext()) {
                        String string16 = query5.isNull(i35) ? null : query5.getString(i35);
                        String string17 = query5.isNull(i36) ? null : query5.getString(i36);
                        long j7 = query5.getLong(i37);
                        boolean z5 = query5.getInt(i38) != 0;
                        String string18 = query5.isNull(i39) ? null : query5.getString(i39);
                        boolean z6 = query5.getInt(i40) != 0;
                        String string19 = !query5.isNull(i41) ? query5.getString(i41) : null;
                        FeedChannel feedChannel4 = new FeedChannel(string16, string17, j7, z5, string18, z6, string19);
                        feedChannel4.A = query5.getLong(i34);
                        arrayList4.add(feedChannel4);
                    }
                    return arrayList4;
                } finally {
                    query5.close();
                }
        }
    }
}
