// Stand-in for Firebase Analytics' string preference (renamed prefstore.StringPreference) in the measurement prefs.
package prefstore;

import analytics.MeasurementPrefs;

public class StringPreference {
    private final MeasurementPrefs prefs;
    private final String key;

    public StringPreference(MeasurementPrefs prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }

    public String get() {
        return prefs.getPreferences().getString(key, null);
    }

    public void set(String value) {
        prefs.getPreferences().edit().putString(key, value).apply();
    }
}
