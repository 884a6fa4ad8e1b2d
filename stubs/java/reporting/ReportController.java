// Stand-in for Firebase Crashlytics' CrashlyticsController (renamed): the report coordinator and the unsent-reports task.
package reporting;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

public final class ReportController {
    public final Coordinator reportingCoordinator = new Coordinator();
    public final TaskCompletionSource unsentReportsHandled = new TaskCompletionSource();

    /** Logs the app-exception events recorded before startup; none are kept here. */
    public static void logAppExceptionEvents(ReportController controller) {
    }

    /** Stand-in for SessionReportingCoordinator: there is no report backend, so nothing is sent. */
    public static final class Coordinator {
        public void sendReports(Executor executor, String dataTransportState) {
        }
    }
}
