// Stand-in for Firebase Remote Config: ConfigCacheClient (renamed configstore.RemoteConfigTask),
// one of the fetched / activated / defaults config caches. This stand-in keeps them in memory.
package configstore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class RemoteConfigTask {
    /** The cached config as a completed task; null before anything was stored. */
    public Task<ConfigValues> cachedTask;

    /** get(): the cached config, or a task holding null when the cache is empty. */
    public synchronized Task<ConfigValues> b() {
        return cachedTask != null ? cachedTask : Tasks.forResult(null);
    }

    public synchronized Task<ConfigValues> put(ConfigValues values) {
        cachedTask = Tasks.forResult(values);
        return cachedTask;
    }

    public synchronized void clear() {
        cachedTask = Tasks.forResult(null);
    }
}
