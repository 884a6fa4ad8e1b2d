// Stand-in for Firebase Remote Config: ConfigContainer (renamed configstore.ConfigValues), one
// fetched or activated config: its parameter values and the time it was fetched.
package configstore;

import java.util.Date;

import org.json.JSONObject;

public final class ConfigValues {
    /** Parameter key to value (a string, as Remote Config values are). */
    public final JSONObject configs;
    /** The same parameter values, under the name the remote-config listener reads. */
    public final JSONObject values;
    public final Date fetchTime;
    /** Personalization metadata by parameter key; this stand-in's fetch gives none. */
    public final JSONObject metadata = new JSONObject();

    public ConfigValues(JSONObject configs, Date fetchTime) {
        this.configs = configs;
        this.values = configs;
        this.fetchTime = fetchTime;
    }
}
