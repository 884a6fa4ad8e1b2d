// Stand-in for Firebase Remote Config: the continuation of ConfigFetchHandler.fetch(long) that
// fetches unless the cached fetch is recent enough (obfuscated name app.callbacks.j_2).
package app.callbacks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.Map;

import configstore.ConfigValues;
import configstore.RemoteConfigFetchRunner;

public final class j_2 implements Continuation<ConfigValues, Task<ConfigValues>> {
    private final RemoteConfigFetchRunner fetchHandler;
    private final long minimumFetchIntervalInSeconds;
    private final Map<String, String> customHttpHeaders;

    public j_2(RemoteConfigFetchRunner fetchHandler, long minimumFetchIntervalInSeconds,
               Map<String, String> customHttpHeaders) {
        this.fetchHandler = fetchHandler;
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
        this.customHttpHeaders = customHttpHeaders;
    }

    @Override
    public Task<ConfigValues> then(Task<ConfigValues> cachedFetchConfigsTask) {
        return fetchHandler.fetchFromBackend(cachedFetchConfigsTask, minimumFetchIntervalInSeconds,
                customHttpHeaders);
    }
}
