// Stand-in for Firebase Crashlytics' BreadcrumbAnalyticsEventReceiver (renamed): no breadcrumbs are kept.
package events;

import android.os.Bundle;

import analytics.EventReceiver;

public class BreadcrumbHandler implements EventReceiver {
    @Override
    public void onEvent(Bundle params, String name) {
    }
}
