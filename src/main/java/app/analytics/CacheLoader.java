package app.analytics;

import android.text.TextUtils;

import androidx.collection.LruCache;
import com.google.android.gms.internal.measurement.b2_2;
import com.google.android.gms.internal.measurement.j0_2;

import java.util.LinkedHashMap;

/**
 * Loads the cached result for an app id from a {@link CacheStore}.
 *
 */
public final class CacheLoader extends LruCache {

  @Override
  public final Object create(Object key) {
    String appId = (String) key;
    com.google.android.gms.common.internal.Preconditions.checkNotEmpty(appId);

    CacheStore store = this.store;

      store.requireInitialized();
      com.google.android.gms.common.internal.Preconditions.checkNotEmpty(appId);
      // hasEntry is true only for a non-empty appId whose stored entry exists and has q() != 0.
      boolean hasEntry = false;
      if (!TextUtils.isEmpty(appId)) {
        b2_2 entry = (b2_2) store.entries.getOrDefault(appId, null);
        if (entry != null && entry.q() != 0) {
            hasEntry = true;
        }
      }
      if (hasEntry) {
        // A stored entry is applied directly. If none is found at this point, the entry is loaded
        // instead.
        if (store.entries.containsKey(appId) && store.entries.getOrDefault(appId, null) != null) {
          store.applyEntry(appId, (b2_2) store.entries.getOrDefault(appId, null));
        } else {
          store.loadEntry(appId);
        }
        LruCache results = store.results;
        LinkedHashMap map;
        // Reads from a snapshot of the results cache.
        synchronized (results) {
          // Copies the results map under its lock, so the lookup below does not hold the lock.
          map = new LinkedHashMap<>(results.snapshot());
        }
        return (j0_2) map.get(appId);
      } else {
        // Also reached for an empty appId and for an entry whose q() is 0.
        return null;
      }
  }
    /**
     * The store that entries are loaded from.
     */
    public final CacheStore store;

    /**
     * @param store The store that entries are loaded from.
     */
    public CacheLoader(CacheStore store) {
        super(20);
        this.store = store;
    }
}
