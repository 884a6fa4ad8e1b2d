// Stand-in for Crashlytics SettingsController (renamed): the parts the settings fetch reads and writes.
package settings;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

import storage.SettingsCache;

public class SettingsController {
    public Context context;
    public SettingsRequest requestData;
    public SettingsApiCall apiCall;
    /** Turns the fetched JSON into settings (parseSettings). */
    public Object settingsParser;
    public SettingsCache cacheFile;
    public final AtomicReference settingsRef = new AtomicReference();
    /** Holds the completion source of the pending settings task. */
    public final AtomicReference resultSourceRef = new AtomicReference();

    public void logSettings(String message, JSONObject json) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", message + json.toString());
        }
    }
}
