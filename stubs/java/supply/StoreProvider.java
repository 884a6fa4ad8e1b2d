// Stand-in for datatransport's Provider of the event-store config (renamed).
package supply;

public interface StoreProvider {
    Object get();
}
