// Stand-in for Firebase Analytics' measurement preferences (renamed analytics.MeasurementPrefs): the
// "com.google.android.gms.measurement.prefs" file that initialization opens, with the values read from it.
package analytics;

import android.content.SharedPreferences;
import android.os.Bundle;

import app.analytics.AppComponent;
import app.analytics.Event;
import monitor.HealthMonitor;
import prefstore.StringPreference;

/**
 * Backs measurement preferences with the SharedPreferences held in the preferences field, which is
 * read by every accessor. Consent flags are read and written as nullable booleans: a missing key
 * means unset. The consent source defaults to 100, and a lower number is allowed to override a
 * higher one.
 */
public class MeasurementPrefs {
    public final AppComponent owner;
    public boolean initialized;
    public SharedPreferences preferences;
    public boolean hasBeenOpened;
    public HealthMonitor healthMonitor;
    public final LongPreference firstOpenTime = new LongPreference(this, "first_open_time", 0L);
    public final StringPreference appInstanceId = new StringPreference(this, "app_instance_id");
    public final StringPreference rolloutState = new StringPreference(this, "rollout_state");
    public final StringPreference referrerCache = new StringPreference(this, "deferred_attribution_cache");
    public final BooleanPreference initializationFlag = new BooleanPreference("initialized");
    public final BundlePreference storedBundle = new BundlePreference();
    public final BooleanPreference newSession = new BooleanPreference("session_new");
    public final LongPreference lastActivityTime = new LongPreference(this, "last_pause_time", 0L);
    public final LongPreference sessionId = new LongPreference(this, "session_id", 0L);
    public final StringPreference extraValue = new StringPreference(this, "session_extra_value");

    /** A session expires after 30 minutes without activity. */
    public boolean isSessionExpired(long timeMillis) {
        return timeMillis - lastActivityTime.get() > 30 * 60 * 1000L;
    }

    public MeasurementPrefs(AppComponent owner) {
        this.owner = owner;
    }

    public void checkOnWorkerThread() {
        owner.taskExecutor.checkOnWorkerThread();
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    /** Stored consent; with none stored, no value is set and the source is 100. */
    public Event getConsent() {
        SharedPreferences p = getPreferences();
        return new Event(readFlag(p, "consent_ad_storage"), readFlag(p, "consent_analytics_storage"),
                p.getInt("consent_source", 100));
    }

    public void setConsent(Event consent) {
        SharedPreferences.Editor edit = getPreferences().edit();
        writeFlag(edit, "consent_ad_storage", (Boolean) consent.values.get(ConsentType.AD_STORAGE));
        writeFlag(edit, "consent_analytics_storage", (Boolean) consent.values.get(ConsentType.ANALYTICS_STORAGE));
        edit.putInt("consent_source", consent.priority);
        edit.apply();
    }

    /** A source may set consent when it is not above the stored one (a lower number wins). */
    public boolean isConsentSourceAllowed(int source) {
        return source <= getPreferences().getInt("consent_source", 100);
    }

    public void setDeferredCollection(boolean deferred) {
        getPreferences().edit().putBoolean("deferred_analytics_collection", deferred).apply();
    }

    private static Boolean readFlag(SharedPreferences p, String key) {
        return p.contains(key) ? Boolean.valueOf(p.getBoolean(key, false)) : null;
    }

    private static void writeFlag(SharedPreferences.Editor edit, String key, Boolean value) {
        if (value == null) {
            edit.remove(key);
        } else {
            edit.putBoolean(key, value);
        }
    }

    public final class BooleanPreference {
        private final String key;

        BooleanPreference(String key) {
            this.key = key;
        }

        public void set(boolean value) {
            getPreferences().edit().putBoolean(key, value).apply();
        }

        public boolean get() {
            return getPreferences().getBoolean(key, false);
        }
    }

    /** The default event parameters; the stand-in stores none. */
    public final class BundlePreference {
        public Bundle getBundle() {
            return new Bundle();
        }
    }
}
