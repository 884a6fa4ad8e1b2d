// Stand-in for Google UMP's debug-device checks (renamed): no device counts as a test device, and
// the device id is the platform's ANDROID_ID.
package app.consent;

import android.content.Context;
import android.provider.Settings;

public final class AppSettings {
    private AppSettings() {
    }

    public static boolean isTestDevice() {
        return false;
    }

    public static String deviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
