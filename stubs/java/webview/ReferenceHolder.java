// Stand-in for an ad SDK WebView helper's result holder (renamed webview.ReferenceHolder).
package webview;

import java.util.concurrent.atomic.AtomicReference;

public class ReferenceHolder {
    public final AtomicReference reference = new AtomicReference();
}
