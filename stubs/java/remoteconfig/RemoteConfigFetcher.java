// Stand-in for Firebase Remote Config: FirebaseRemoteConfig (renamed remoteconfig.RemoteConfigFetcher,
// obfuscated t9.c_2), the default-namespace instance with its caches, fetch handler and value reader.
package remoteconfig;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import configstore.ConfigValues;
import configstore.RemoteConfigFetchRunner;
import configstore.RemoteConfigPrefs;
import configstore.RemoteConfigStore;
import configstore.RemoteConfigTask;

public final class RemoteConfigFetcher {
    /** Background executor for the config tasks. */
    public final Executor b;
    /** The fetch handler. */
    public final RemoteConfigFetchRunner e;
    /** Reads values from the activated and defaults caches. */
    public final RemoteConfigStore store;
    private final RemoteConfigTask fetchedCache = new RemoteConfigTask();
    private final RemoteConfigTask activatedCache = new RemoteConfigTask();
    private final RemoteConfigTask defaultsCache = new RemoteConfigTask();

    public RemoteConfigFetcher(Context context) {
        AtomicInteger threadCount = new AtomicInteger();
        ExecutorService background = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "Firebase Background Thread #" + threadCount.getAndIncrement());
            thread.setDaemon(true);
            return thread;
        });
        this.b = background;
        RemoteConfigPrefs prefs = new RemoteConfigPrefs(
                context.getSharedPreferences("frc_firebase_settings", Context.MODE_PRIVATE));
        this.e = new RemoteConfigFetchRunner(background, fetchedCache, prefs);
        this.store = new RemoteConfigStore(background, activatedCache, defaultsCache);
    }

    /**
     * Makes the last fetched config the active one and empties the fetched cache. The result is
     * false when nothing new was fetched (no fetched config, or the active one is that same fetch).
     */
    public Task<Boolean> activate() {
        Task<ConfigValues> fetchedTask = fetchedCache.b();
        Task<ConfigValues> activatedTask = activatedCache.b();
        return Tasks.whenAllComplete(fetchedTask, activatedTask).continueWithTask(b, unused -> {
            if (!fetchedTask.isSuccessful() || fetchedTask.getResult() == null) {
                return Tasks.forResult(false);
            }
            ConfigValues fetched = fetchedTask.getResult();
            if (activatedTask.isSuccessful() && activatedTask.getResult() != null
                    && fetched.fetchTime.equals(activatedTask.getResult().fetchTime)) {
                return Tasks.forResult(false);
            }
            return activatedCache.put(fetched).continueWith(b, putTask -> {
                if (!putTask.isSuccessful()) {
                    return false;
                }
                fetchedCache.clear();
                return true;
            });
        });
    }
}
