// Stand-in for datatransport SQLiteEventStore.Function (renamed eventstore.EventListener): a step run with the open database.
package eventstore;

public interface EventListener {
    Object apply(Object arg);
}
