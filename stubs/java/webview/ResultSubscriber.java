// Stand-in for an ad SDK WebView helper's JS result source (renamed webview.ResultSubscriber).
package webview;

import callbacks.IndexedCallback;
import wrappers.ResultWrapper;

public interface ResultSubscriber {
    void subscribe(ResultWrapper onResult, IndexedCallback onError);
}
