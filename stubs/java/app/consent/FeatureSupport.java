// Stand-in for the Google UMP internal object that the consent factory builds (renamed): keeps what it is given.
package app.consent;

import android.os.Handler;

public class FeatureSupport {
    public final ConsentClient client;
    public final Handler handler;
    public final Object source;

    public FeatureSupport(ConsentClient client, Handler handler, Object source) {
        this.client = client;
        this.handler = handler;
        this.source = source;
    }
}
