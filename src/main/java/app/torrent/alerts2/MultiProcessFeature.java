/*
 * Narrows the configurable feature flag so that the WebView check also needs multi-process mode.
 * It passes only when the base check passes, the WebView's feature list names MULTI_PROCESS, and
 * the glue statics report multi-process enabled.
 */
package app.torrent.alerts2;

import androidx.webkit.internal.WebViewFeatureInternal;
import androidx.webkit.internal.WebViewGlueCommunicator;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

/**
 * Feature flag that also checks whether WebView runs in multi-process mode.
 */
public final class MultiProcessFeature extends ConfigurableFeatureFlag {

    public MultiProcessFeature(String id, String constant, int platformSupportAdded) {
        super(id, constant, platformSupportAdded);
    }

    @Override
    public final boolean isSupportedByWebView() {
        if (super.isSupportedByWebView()) {
            if (BoundaryInterfaceReflectionUtil.containsFeature(WebViewGlueCommunicator.getFactory().getWebViewFeatures(), "MULTI_PROCESS")) {
                // When the feature list names MULTI_PROCESS but the internal flag reports it
                // unsupported, an UnsupportedOperationException is thrown instead of returning
                // false.
                if (!WebViewFeatureInternal.MULTI_PROCESS.isSupportedByWebView()) {
                    throw WebViewFeatureInternal.getUnsupportedOperationException();
                }
                return WebViewGlueCommunicator.getFactory().getStatics().isMultiProcessEnabled();
            } else {
                return false;
            }
        } else {
            return false;
        }
    }
}
