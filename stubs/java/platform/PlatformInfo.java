// Stand-in for Kotlin stdlib's internal SDK-version holder (renamed platform.PlatformInfo): the Android API level.
package platform;

import android.os.Build;

public final class PlatformInfo {
    public static final Integer apiLevel = Build.VERSION.SDK_INT;

    private PlatformInfo() {}
}
