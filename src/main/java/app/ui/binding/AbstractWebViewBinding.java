/*
 * Abstract binding that holds a single WebView passed in by a subclass, with no observable slots
 * registered.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

public abstract class AbstractWebViewBinding extends androidx.databinding.ViewDataBinding {
  public final WebView webView;

  public AbstractWebViewBinding(View view, WebView webviewWebView) {
    super(null, view, 0);
    this.webView = webviewWebView;
  }
}
