// Stand-in for Firebase Analytics' measurement preferences under the session code's name (renamed
// app.analytics.AnalyticsPrefs): the same preferences as analytics.MeasurementPrefs.
package app.analytics;

import analytics.MeasurementPrefs;

public class AnalyticsPrefs extends MeasurementPrefs {
    public AnalyticsPrefs(AppComponent owner) {
        super(owner);
    }
}
