package prefs;

import android.content.Context;

import androidx.preference.PreferenceManager;

import app.docs.CommonUtils;
import app.settings.SettingsHolder;

/**
 * Gives the torrent manager's settings: one SettingsHolder per process in its settings role
 * (primary the application context, secondary the default shared preferences, tertiary the file
 * system's path helper).
 */
public final class AppSettingsProvider {
    /** The settings role has no kind of its own among SettingsHolder's merged kinds. */
    private static final int SETTINGS_KIND = -1;

    private static SettingsHolder settings;

    private AppSettingsProvider() {
    }

    public static synchronized SettingsHolder getSettingsHolder(Context context) {
        if (settings == null) {
            Context appContext = context.getApplicationContext();
            settings = new SettingsHolder(appContext, PreferenceManager.getDefaultSharedPreferences(appContext),
                    CommonUtils.getImageLoader(appContext), SETTINGS_KIND, false);
        }
        return settings;
    }
}
