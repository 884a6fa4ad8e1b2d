// Stand-in for datatransport's event-store config (renamed); no field is read.
package storage;

public class StoreConfig {
}
