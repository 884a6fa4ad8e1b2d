// Stand-in for datatransport's SchemaManager (renamed): the events database helper.
package transport;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SchemaStore extends SQLiteOpenHelper {
    public static final int SCHEMA_VERSION = 5;

    public SchemaStore(Context context, String name, int version) {
        super(context, name, null, version);
    }

    /**
     * Empty here; SchemaManager creates and migrates its event tables.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
