// Stand-in for Google UMP's consent form web view (renamed): the form's view, its handler and page relay, and the events it sends to the page.
package app.consent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import dao.FeedDaoImpl;

public class FormWebView extends WebView {
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Typed as the caller reads it (an R8-merged relay class). */
    public FeedDaoImpl relay;

    public FormWebView(Context context) {
        super(context);
    }

    /** Sends an event to the form page; there is no page here, so nothing is delivered. */
    public void sendEvent(String name, String args) {
    }
}
