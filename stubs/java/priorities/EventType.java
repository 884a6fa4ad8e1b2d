// Stand-in for datatransport Priority (renamed priorities.EventType).
package priorities;

public enum EventType {
    DEFAULT, VERY_LOW, HIGHEST
}
