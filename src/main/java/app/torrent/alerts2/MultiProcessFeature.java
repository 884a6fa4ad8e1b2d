package app.torrent.alerts2;

import boundary.BoundaryUtils;
import webcompat.FeatureUtils;

/**
 * Feature flag that also checks whether WebView runs in multi-process mode.
 */
public final class MultiProcessFeature extends ConfigurableFeatureFlag {

    public MultiProcessFeature(String id, String constant, int platformSupportAdded) {
        super(id, constant, platformSupportAdded);
    }

    /**
     * True only when the base check passes, WebView lists MULTI_PROCESS, and the statics report
     * multi-process enabled. If the feature is listed but its support check fails, an
     * unsupported-operation exception is thrown.
     */
    @Override
    public final boolean isSupportedByWebView() {
        if (super.isSupportedByWebView()) {
            if (BoundaryUtils.containsFeature("MULTI_PROCESS")) {
                int status = FeatureUtils.status;
                if (!FeatureSupport.MULTI_PROCESS_FEATURE.isSupportedByWebView()) {
                    throw FeatureSupport.unsupportedOperation();
                }
                return WebViewStatics.factory.getStatics().isMultiProcessEnabled();
            } else {
                return false;
            }
        } else {
            return false;
        }
    }
}
