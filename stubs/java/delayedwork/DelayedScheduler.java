// Stand-in for WorkManager's DelayedWorkTracker (its scheduler field is package-private): the log tag and the greedy scheduler delayed work is handed to.
package delayedwork;

import androidx.work.Logger;
import androidx.work.impl.Scheduler;

public class DelayedScheduler {
    public static final String TAG = Logger.tagWithPrefix("DelayedWorkTracker");

    public Scheduler scheduler;
}
