// Stand-in for a datatransport holder of the SQLiteEventStore (renamed app.callbacks.EventStoreHolder).
package app.callbacks;

public final class EventStoreHolder {
    public final Object store;
    /** The same store, under the names its delete and drop-recording callers read. */
    public final Object eventStore;
    public final Object dropRecorder;

    public EventStoreHolder(Object store) {
        this.store = store;
        this.eventStore = store;
        this.dropRecorder = store;
    }
}
