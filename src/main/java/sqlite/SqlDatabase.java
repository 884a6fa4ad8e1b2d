// Thin adapter under the first commit's name for androidx.sqlite's SupportSQLiteDatabase: it wraps the
// real database and forwards execute to execSQL.
package sqlite;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class SqlDatabase {
    public final SupportSQLiteDatabase db;

    public SqlDatabase(SupportSQLiteDatabase db) {
        this.db = db;
    }

    public void execute(String sql) {
        db.execSQL(sql);
    }
}
