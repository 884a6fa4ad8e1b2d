// Stands in for Crashlytics CrashlyticsController (renamed).
package crashlytics;

import tasks.PendingTask;

public class CrashController {
    /** The background worker tasks are submitted to. */
    public static class Worker {
        public PendingTask submit(Runnable task) {
            task.run();
            return new PendingTask();
        }
    }

    public final Worker worker = new Worker();
}
