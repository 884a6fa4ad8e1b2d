package defaults;

import android.provider.Settings;

/** Default values of the torrent manager's settings. */
public final class Defaults {
    public static final String DEFAULT_NOTIFY_SOUND = Settings.System.DEFAULT_NOTIFICATION_URI.toString();

    private Defaults() {
    }
}
