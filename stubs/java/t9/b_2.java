// Stand-in for Firebase Remote Config: the continuation of fetchAndActivate() that activates the
// fetched config (obfuscated name t9.b_2).
package t9;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import remoteconfig.RemoteConfigFetcher;

public final class b_2 implements SuccessContinuation<Object, Boolean> {
    private final RemoteConfigFetcher remoteConfig;

    public b_2(RemoteConfigFetcher remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public Task<Boolean> then(Object unusedFetchResult) {
        return remoteConfig.activate();
    }
}
