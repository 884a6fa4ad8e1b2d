// Stands in for Firebase Crashlytics' SettingsJsonTransform (obfuscated).
package b9;

import org.json.JSONException;
import org.json.JSONObject;

public interface e_2 {
    c_2 r(r3.h0_2 currentTimeProvider, JSONObject json) throws JSONException;
}
