// Stand-in for Firebase Remote Config: RemoteConfigComponent (obfuscated name t9.k_2), which builds
// and keeps the default-namespace FirebaseRemoteConfig (remoteconfig.RemoteConfigFetcher).
package t9;

import android.content.Context;

import remoteconfig.RemoteConfigFetcher;

public final class k_2 {
    private final Context context;
    private RemoteConfigFetcher defaultInstance;

    public k_2(Context context) {
        this.context = context;
    }

    /** The default FirebaseRemoteConfig instance ("firebase" namespace). */
    public synchronized RemoteConfigFetcher c() {
        if (defaultInstance == null) {
            defaultInstance = new RemoteConfigFetcher(context);
        }
        return defaultInstance;
    }
}
