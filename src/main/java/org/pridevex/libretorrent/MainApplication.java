package org.pridevex.libretorrent;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.free.movie.tube.all.OpenAds;

/**
 * The application: it opens the app's shared preferences, which every screen reads and writes
 * through the static fields below, and starts the app-open ads shown on return to the foreground.
 */
public class MainApplication extends Application implements androidx.work.Configuration.Provider {

    public static SharedPreferences preferences;
    public static SharedPreferences.Editor preferencesEditor;

    @Override
    public void onCreate() {
        super.onCreate();
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        preferencesEditor = preferences.edit();
        new OpenAds(this);
    }

    /** WorkManager (the log saver) starts on first use with the default configuration. */
    @Override
    public androidx.work.Configuration getWorkManagerConfiguration() {
        return new androidx.work.Configuration.Builder().build();
    }

    /** The saved language code, or "" when none has been chosen yet. */
    public static String a() {
        return preferences.getString("lang", "");
    }

    /** Whether the HD results of this search are still locked (until a rewarded ad is watched). */
    public static boolean b(String query) {
        return preferences.getBoolean("sr_" + query, true);
    }
}
