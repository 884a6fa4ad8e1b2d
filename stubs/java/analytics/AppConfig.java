// Stand-in for Firebase Analytics' per-app config (zzag-like, AppComponent.config): flag lookups; every flag reads as off.
package analytics;

import app.analytics.AppComponent;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class AppConfig {
    public AppComponent owner;

    /** The app's manifest meta-data, or null when it can't be read. */
    public Bundle getMetadata() {
        try {
            ApplicationInfo info = owner.context.getPackageManager()
                    .getApplicationInfo(owner.context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** A boolean meta-data value, or null when it is not set. */
    public Boolean getMetadataBoolean(String key) {
        Bundle metadata = getMetadata();
        return metadata != null && metadata.containsKey(key) ? Boolean.valueOf(metadata.getBoolean(key)) : null;
    }

    /** The measurement library version. */
    public long getAppVersion() {
        return 79000L;
    }

    /** System properties are not read by the stand-in: every one reads as empty. */
    public String getSystemProperty(String key) {
        return "";
    }

    public boolean hasServiceOverride() {
        return false;
    }

    public boolean isDeferredCollectionSet() {
        return false;
    }

    public boolean isEnabled(String appId, Object flag) {
        return false;
    }

    /** The same flag lookup under the name the measurement start-up uses. */
    public boolean isFeatureEnabled(String appId, Object flag) {
        return isEnabled(appId, flag);
    }

    /** The same flag lookup under the name the session code uses. */
    public boolean isFlagEnabled(String appId, Object flag) {
        return isEnabled(appId, flag);
    }
}
