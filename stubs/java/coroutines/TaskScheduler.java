// Stand-in for a kotlinx.coroutines scheduler internal (renamed coroutines.TaskScheduler): runs a dispatched task.
package coroutines;

import app.task.QueuedTask;

public class TaskScheduler {
    public void dispatchTask(QueuedTask task) {
        task.run();
    }
}
