// Stand-in for datatransport SQLiteEventStore (renamed eventstore.EventStore): only the members the app's merged classes call.
package eventstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import logevents.ErrorCode;
import transport.EventFilter;
import transport.EventMetadataSet;

public final class EventStore {
    public final EventQuery config;
    private final SQLiteDatabase database;

    public EventStore(SQLiteDatabase database, EventQuery config) {
        this.database = database;
        this.config = config;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    /** "(1,2,3)" for the ids given. */
    public static String toIdList(Iterable<Long> ids) {
        StringBuilder b = new StringBuilder("(");
        Iterator<Long> it = ids.iterator();
        while (it.hasNext()) {
            b.append(it.next());
            if (it.hasNext()) {
                b.append(',');
            }
        }
        return b.append(')').toString();
    }

    /** At most limit events of the context's backend and priority, oldest first. */
    public List<StoredEvent> loadEvents(SQLiteDatabase db, EventFilter context, int limit) {
        List<StoredEvent> events = new ArrayList<>();
        // Filters on backend_name and priority columns of events and reads only transport_name and
        // payload, while datatransport matches a context_id looked up in transport_contexts and
        // also loads timestamps, code and metadata.
        Cursor c = db.query("events", new String[]{"_id", "transport_name", "payload"},
                "backend_name = ? and priority = ?",
                new String[]{context.backendName, String.valueOf(context.priority.ordinal())},
                null, null, null, String.valueOf(limit));
        try {
            while (c.moveToNext()) {
                events.add(new StoredEvent(c.getLong(0), context,
                        new EventMetadataSet(c.getString(1), c.getBlob(2))));
            }
        } finally {
            c.close();
        }
        return events;
    }

    /** Adds count to the dropped-events counter of the log source and reason. */
    public void recordDropped(long count, ErrorCode reason, String logSource) {
        database.execSQL("INSERT OR IGNORE INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, 0)",
                new Object[]{logSource, reason.number});
        database.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                new Object[]{count, logSource, reason.number});
    }
}
