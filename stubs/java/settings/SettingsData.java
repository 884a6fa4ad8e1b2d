// Stand-in for Crashlytics Settings (renamed): the parsed settings JSON.
package settings;

import org.json.JSONObject;

public class SettingsData {
    public final JSONObject json;
    /** When these settings expire (written into the cached copy as expires_at). */
    public long expiresAtMillis;

    public SettingsData(JSONObject json) {
        this.json = json;
    }
}
