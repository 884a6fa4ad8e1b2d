// Stands in for Crashlytics Utils.awaitEvenIfOnMainThread (renamed).
package crashlytics;

import tasks.PendingTask;

public final class TaskAwaiter {
    private TaskAwaiter() {}

    public static Object await(PendingTask task) throws Exception {
        return null;
    }
}
