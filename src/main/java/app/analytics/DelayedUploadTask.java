/*
 * Runnable that applies the stored event to its EventManager, resets the manager at timestamp with
 * false, dispatches the event with elapsed, true and flag, then calls n9_2.b() and, only when the
 * config enables Constants.EVENT_CHANGE_FLAG, notifies the manager of the change from task to
 * next.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.n9_2;

public final class DelayedUploadTask implements Runnable {
    public final EventManager owner;
    public final Event task;
    public final long timestamp;
    public final long elapsed;
    public final boolean flag;
    public final Event next;

    public DelayedUploadTask(EventManager owner, Event task, long timestamp, long elapsed, boolean flag, Event next) {
        this.owner = owner;
        this.task = task;
        this.timestamp = timestamp;
        this.elapsed = elapsed;
        this.flag = flag;
        this.next = next;
    }

    @Override
    public final void run() {
        Event task = this.task;
        owner.applyEvent(task);
        owner.resetAt(timestamp, false);
        long elapsed = this.elapsed;
        EventManager.dispatchEvent(owner, task, elapsed, true, flag);

        n9_2.b();
        if (((AppComponent) owner.component).config.isEnabled(null, Constants.EVENT_CHANGE_FLAG)) {
            EventManager.notifyEventChange(owner, task, next);
        }
    }
}
