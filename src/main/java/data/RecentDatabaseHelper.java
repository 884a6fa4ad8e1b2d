package data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * The search history database: table recent(path, last), where path is the keyword and last the
 * time of its latest search in whole seconds since the epoch, as text.
 */
public class RecentDatabaseHelper extends SQLiteOpenHelper {

    public RecentDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS recent (path TEXT, last TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The stored keywords, most recently searched first. */
    public ArrayList getRecentKeywords() {
        ArrayList keywords = new ArrayList();
        Cursor c = getReadableDatabase().rawQuery(
                "SELECT path FROM recent ORDER BY CAST(last AS INTEGER) DESC", new String[0]);
        try {
            while (c.moveToNext()) {
                keywords.add(c.getString(0));
            }
        } finally {
            c.close();
        }
        return keywords;
    }
}
