// Stand-in for Firebase AnalyticsConnector (renamed app.analytics.AnalyticsHandle); only the type is used.
package app.analytics;

public interface AnalyticsHandle {
}
