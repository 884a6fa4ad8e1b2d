package defaults;

import android.provider.Settings;

/** Default values of the torrent manager's settings. */
public final class Defaults {
    public static final String DEFAULT_NOTIFY_SOUND = Settings.System.DEFAULT_NOTIFICATION_URI.toString();
    /** A default read by the theme getters of AppUtils and left unused there. */
    public static final String DEFAULT_VALUE = "";

    private Defaults() {
    }
}
