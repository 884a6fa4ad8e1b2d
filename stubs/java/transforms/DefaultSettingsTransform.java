// Stand-in for Crashlytics DefaultSettingsJsonTransform (renamed).
package transforms;

import environment.SettingsEnvironment;
import settings.SettingsData;
import settings.SettingsTransform;

import org.json.JSONObject;

/**
 * Wraps the JSON unread, whereas the Crashlytics transform parses its fields into settings.
 */
public class DefaultSettingsTransform implements SettingsTransform {
    public final int kind;

    public DefaultSettingsTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public SettingsData parse(SettingsEnvironment environment, JSONObject json) {
        return new SettingsData(json);
    }
}
