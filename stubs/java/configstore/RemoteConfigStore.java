// Stand-in for Firebase Remote Config: ConfigGetParameterHandler (renamed
// configstore.RemoteConfigStore), which reads values from the activated and defaults caches.
package configstore;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

import remoteconfig.RemoteConfigListener;

public final class RemoteConfigStore {
    public final Executor executor;
    public final RemoteConfigTask activeCache;
    public final RemoteConfigTask defaultsCache;
    /** Told of the active config on its reads; guarded by itself. */
    public final Set<RemoteConfigListener> listeners = new HashSet<>();

    public RemoteConfigStore(Executor executor, RemoteConfigTask activeCache,
                             RemoteConfigTask defaultsCache) {
        this.executor = executor;
        this.activeCache = activeCache;
        this.defaultsCache = defaultsCache;
    }

    /** The config a cache holds, or null when it holds none. */
    public static ConfigValues getValues(RemoteConfigTask cache) {
        synchronized (cache) {
            if (cache.cachedTask != null && cache.cachedTask.isSuccessful()) {
                return cache.cachedTask.getResult();
            }
            return null;
        }
    }
}
