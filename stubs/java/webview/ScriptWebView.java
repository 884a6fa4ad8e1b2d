// Stand-in for an ad SDK's script WebView (renamed webview.ScriptWebView).
package webview;

import android.content.Context;
import android.webkit.WebView;

public class ScriptWebView extends WebView {
    public ScriptWebView(Context context) {
        super(context);
    }
}
