// Stand-in for Crashlytics SettingsV3JsonTransform (renamed).
package transforms;

import environment.SettingsEnvironment;
import settings.SettingsData;
import settings.SettingsTransform;

import org.json.JSONObject;

/**
 * Wraps the JSON unread, whereas the Crashlytics V3 transform parses its fields.
 */
public class SettingsTransformV3 implements SettingsTransform {
    public final int kind;

    public SettingsTransformV3(int kind) {
        this.kind = kind;
    }

    @Override
    public SettingsData parse(SettingsEnvironment environment, JSONObject json) {
        return new SettingsData(json);
    }
}
