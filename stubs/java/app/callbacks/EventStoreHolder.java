// Stand-in for a datatransport holder of the SQLiteEventStore (renamed app.callbacks.EventStoreHolder).
package app.callbacks;

public final class EventStoreHolder {
    public final Object store;

    public EventStoreHolder(Object store) {
        this.store = store;
    }
}
