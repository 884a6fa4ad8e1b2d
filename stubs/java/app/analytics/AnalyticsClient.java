// Stand-in for Firebase AnalyticsConnectorImpl (renamed app.analytics.AnalyticsClient): no Analytics here, so an event is only logged.
package app.analytics;

import android.os.Bundle;
import android.util.Log;

public class AnalyticsClient implements AnalyticsHandle {
    public void logEvent(String origin, String name, Bundle params) {
        Log.d("FA", "Event " + origin + "/" + name + ": " + params);
    }
}
