// Stand-in for androidx.webkit's ApiFeature with a platform level (newer than the served webkit 1.4.0).
package app.torrent.alerts2;

import android.os.Build;

public class ConfigurableFeatureFlag extends BaseFeatureFlag {
    public final int platformSupportAdded;

    public ConfigurableFeatureFlag(String publicFeatureName, String internalFeatureValue, int platformSupportAdded) {
        super(publicFeatureName, internalFeatureValue);
        this.platformSupportAdded = platformSupportAdded;
    }

    /** Supported by the platform from API level platformSupportAdded on. */
    @Override
    public boolean isSupportedOnDevice() {
        return Build.VERSION.SDK_INT >= platformSupportAdded;
    }
}
