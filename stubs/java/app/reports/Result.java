// Stand-in for Crashlytics' report-send result (renamed app.reports.Result): the value a send task completes with.
package app.reports;

public final class Result {
}
