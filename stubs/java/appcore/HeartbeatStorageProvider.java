// Stand-in for Firebase common's lazy provider of HeartBeatInfoStorage (renamed appcore.HeartbeatStorageProvider).
package appcore;

import android.content.Context;

import app.heartbeat.HeartbeatStorage;

public final class HeartbeatStorageProvider {
    public final Context context;
    public final String persistenceKey;
    private HeartbeatStorage storage;

    public HeartbeatStorageProvider(Context context, String persistenceKey) {
        this.context = context;
        this.persistenceKey = persistenceKey;
    }

    /** Creates the storage on first use and returns the same one afterwards. */
    public synchronized Object get() {
        if (storage == null) {
            storage = new HeartbeatStorage(context, persistenceKey);
        }
        return storage;
    }
}
