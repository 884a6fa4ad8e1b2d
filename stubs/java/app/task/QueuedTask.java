// Stand-in for a kotlinx.coroutines scheduler task (renamed app.task.QueuedTask).
package app.task;

public abstract class QueuedTask implements Runnable {
}
