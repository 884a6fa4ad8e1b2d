// Stand-in for a Firebase Analytics internal helper (renamed app.analytics.AnalyticsHelper; type name only).
package app.analytics;

public final class AnalyticsHelper {
}
