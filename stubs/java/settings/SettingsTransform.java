// Stand-in for Crashlytics SettingsJsonTransform (renamed).
package settings;

import environment.SettingsEnvironment;

import org.json.JSONException;
import org.json.JSONObject;

public interface SettingsTransform {
    SettingsData parse(SettingsEnvironment environment, JSONObject json) throws JSONException;
}
