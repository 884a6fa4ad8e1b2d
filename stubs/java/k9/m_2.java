// Stand-in for Firebase IID Store.Token encoder: the token as JSON with its app version and time.
package k9;

import org.json.JSONException;
import org.json.JSONObject;

public final class m_2 {
    private m_2() {
    }

    public static String a(long timestamp, String token, String appVersion) {
        try {
            JSONObject json = new JSONObject();
            json.put("token", token);
            json.put("appVersion", appVersion);
            json.put("timestamp", timestamp);
            return json.toString();
        } catch (JSONException e) {
            return null;
        }
    }
}
