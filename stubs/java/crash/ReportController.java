// Stand-in for Firebase Crashlytics' CrashlyticsController (renamed): there are no stored reports to send.
package crash;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ReportController {
    public final Worker executor = new Worker();
    public final Uploader uploader = new Uploader();

    /** Sends the reports left from earlier runs; none are kept, so it completes at once. */
    public static Task sendPending(ReportController controller) {
        return Tasks.forResult(null);
    }

    /** Stand-in for CrashlyticsBackgroundWorker: runs each task in order on one thread. */
    public static class Worker {
        private final Executor thread = Executors.newSingleThreadExecutor();

        public Task submit(Callable task) {
            return Tasks.call(thread, task);
        }
    }

    /** Stand-in for the reports uploader: nothing is queued, so an upload completes at once. */
    public static class Uploader {
        public Task upload(ExecutorService executor, Object settings) {
            return Tasks.forResult(null);
        }
    }
}
