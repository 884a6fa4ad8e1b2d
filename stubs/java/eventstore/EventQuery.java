// Stand-in for datatransport EventStoreConfig (renamed eventstore.EventQuery): the event store's limits.
package eventstore;

public final class EventQuery {
    public final int loadBatchSize;

    public EventQuery(int loadBatchSize) {
        this.loadBatchSize = loadBatchSize;
    }
}
