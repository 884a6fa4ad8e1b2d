// Stand-in for Firebase Analytics' delayed task (renamed analytics.DelayedTask): scheduledTime is 0 while nothing is pending.
package analytics;

public class DelayedTask {
    public volatile long scheduledTime;
    private final Runnable action;

    public DelayedTask(Runnable action) {
        this.action = action;
    }

    public void execute() {
        action.run();
    }

    public void cancel() {
        scheduledTime = 0L;
    }
}
