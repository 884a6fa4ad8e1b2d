// Stand-in for datatransport's SQLiteEventStore (renamed f5.EventStore): the event database, its clock and its settings.
package f5;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import g5.TaskCallback;

public class EventStore {
    /** Source of the current time in milliseconds. */
    public interface Clock {
        long getTime();
    }

    /** How long events are kept. */
    public static final class Config {
        public final long eventTtlMs;

        public Config(long eventTtlMs) {
            this.eventTtlMs = eventTtlMs;
        }
    }

    /** Reads a result from a cursor. */
    public interface CursorReader {
        Object apply(Cursor cursor);
    }

    /** Work done on the database inside one transaction. */
    public interface Transaction {
        Object apply(SQLiteDatabase database);
    }

    public final SQLiteDatabase database;
    public final Clock clock;
    public final Config config;

    public EventStore(SQLiteDatabase database, Clock clock, Config config) {
        this.database = database;
        this.clock = clock;
        this.config = config;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    /** Applies the reader to the cursor and closes the cursor afterwards. */
    public static Object readCursor(Cursor cursor, CursorReader reader) {
        try {
            return reader.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public Object runInTransaction(Transaction transaction) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            Object result = transaction.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /** Runs the section while holding the store. */
    public synchronized Object runCritical(TaskCallback section) {
        return section.execute();
    }
}
