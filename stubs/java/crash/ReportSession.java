// Stand-in for the Crashlytics core holder (renamed) whose controller sends reports.
package crash;

public class ReportSession {
    public ReportController controller = new ReportController();
}
