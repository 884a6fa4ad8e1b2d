// Stands in for Crashlytics AnalyticsEventLogger (renamed).
package analytics;

public interface EventLogger {
}
