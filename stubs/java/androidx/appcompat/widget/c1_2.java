// Stand-in for the AndroidX webkit provider-factory adapter interface (obfuscated c1): the three factory calls the merged dispatcher serves.
package androidx.appcompat.widget;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.DropDataContentProviderBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public interface c1_2 {
    WebViewProviderBoundaryInterface createWebView(WebView webView);

    StaticsBoundaryInterface getStatics();

    DropDataContentProviderBoundaryInterface getDropDataProvider();
}
