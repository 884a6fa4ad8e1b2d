// Stand-in for datatransport's SQLiteEventStore cleanUp transaction (renamed f5.ExpiredEventsCleanup): deletes events older than the cutoff.
package f5;

import android.database.sqlite.SQLiteDatabase;

public final class ExpiredEventsCleanup implements EventStore.Transaction {
    public final EventStore store;
    public final long cutoff;

    public ExpiredEventsCleanup(EventStore store, long cutoff) {
        this.store = store;
        this.cutoff = cutoff;
    }

    @Override
    public Object apply(SQLiteDatabase database) {
        return database.delete("events", "timestamp_ms < ?", new String[]{String.valueOf(cutoff)});
    }
}
