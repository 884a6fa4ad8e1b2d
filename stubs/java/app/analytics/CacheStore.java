// Stand-in for Firebase Analytics' remote-config cache (zzfu-like, renamed app.analytics.CacheStore):
// config entries per app id, and results per app id in an LRU cache.
package app.analytics;

import androidx.collection.LruCache;

import com.google.android.gms.internal.measurement.b2_2;
import com.google.android.gms.internal.measurement.j0_2;

import java.util.HashMap;
import java.util.Map;

public class CacheStore {
    public final Map<String, b2_2> entries = new HashMap<>();
    public final LruCache results = new LruCache(20);
    public boolean initialized = true;

    public void requireInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /** Stores entry as appId's config and its result in results. */
    public void applyEntry(String appId, b2_2 entry) {
        entries.put(appId, entry);
        synchronized (results) {
            results.put(appId, new j0_2(entry));
        }
    }

    /** Loads appId's config; this stand-in has no store behind it, so the entry is empty. */
    public void loadEntry(String appId) {
        applyEntry(appId, new b2_2(0));
    }
}
