// Stand-in for Crashlytics DefaultSettingsSpiCall (renamed): the settings url, its query and its response parsing.
package settings;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingsApiCall {
    public String url;

    public static HashMap buildQueryParams(SettingsRequest request) {
        HashMap<String, String> params = new HashMap<>();
        if (request.instanceId != null) {
            params.put("instance", request.instanceId);
        }
        return params;
    }

    /** The stand-in request needs no headers beyond the ones the caller sets. */
    public static void applyHeaders(Object request, SettingsRequest data) {
    }

    /** A missing body gives no settings. */
    public JSONObject parseResponse(String body) throws JSONException {
        return body == null ? null : new JSONObject(body);
    }
}
