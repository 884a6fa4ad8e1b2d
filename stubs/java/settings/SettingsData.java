// Stand-in for Crashlytics Settings (renamed): the parsed settings JSON.
package settings;

import org.json.JSONObject;

public class SettingsData {
    public final JSONObject json;

    public SettingsData(JSONObject json) {
        this.json = json;
    }
}
