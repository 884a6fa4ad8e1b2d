// Stand-in for datatransport's SQLite event store (renamed): holds its context and config; no events are stored.
package storage;

import android.content.Context;

public class LocalStore {
    public final Context context;
    public final StoreConfig config;

    public LocalStore(Context context, StoreConfig config) {
        this.context = context;
        this.config = config;
    }
}
