// Stand-in for Firebase Analytics' session component (renamed analytics.SessionHandler): timer is its session timeout.
package analytics;

import app.analytics.AppComponent;

public class SessionHandler {
    public final AppComponent component;
    public final DelayedTask timer = new DelayedTask(() -> { });

    public SessionHandler(AppComponent component) {
        this.component = component;
    }
}
