// Stand-in for Firebase Remote Config: the setConfigSettingsAsync callable (obfuscated name t9.a_2),
// which stores the settings in the fetch metadata.
package t9;

import java.util.concurrent.Callable;

import remoteconfig.RemoteConfigFetcher;

public final class a_2 implements Callable<Void> {
    private final RemoteConfigFetcher remoteConfig;
    private final int kind;
    private final h settings;

    public a_2(RemoteConfigFetcher remoteConfig, int kind, h settings) {
        this.remoteConfig = remoteConfig;
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public Void call() {
        remoteConfig.e.prefs.setConfigSettings(settings);
        return null;
    }
}
