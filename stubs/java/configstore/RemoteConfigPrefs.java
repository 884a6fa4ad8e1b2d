// Stand-in for Firebase Remote Config: ConfigMetadataClient (renamed configstore.RemoteConfigPrefs),
// the shared preferences holding the config settings and the last fetch's status and time.
package configstore;

import android.content.SharedPreferences;

import t9.h;

public final class RemoteConfigPrefs {
    public final Object lock = new Object();
    public final SharedPreferences preferences;

    public RemoteConfigPrefs(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void setConfigSettings(h settings) {
        synchronized (lock) {
            preferences.edit().putLong("minimum_fetch_interval_in_seconds", settings.a).commit();
        }
    }
}
