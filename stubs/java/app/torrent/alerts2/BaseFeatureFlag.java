// Stand-in for androidx.webkit's ApiFeature (newer than the served webkit 1.4.0): a feature the device or the WebView APK may support.
package app.torrent.alerts2;

import androidx.webkit.internal.WebViewGlueCommunicator;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

public abstract class BaseFeatureFlag {
    public final String publicFeatureName;
    public final String internalFeatureValue;

    public BaseFeatureFlag(String publicFeatureName, String internalFeatureValue) {
        this.publicFeatureName = publicFeatureName;
        this.internalFeatureValue = internalFeatureValue;
    }

    public abstract boolean isSupportedOnDevice();

    /** True when the installed WebView APK lists this feature. */
    public boolean isSupportedByWebView() {
        return BoundaryInterfaceReflectionUtil.containsFeature(
                WebViewGlueCommunicator.getFactory().getWebViewFeatures(), internalFeatureValue);
    }
}
