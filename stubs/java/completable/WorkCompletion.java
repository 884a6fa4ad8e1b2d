// Stand-in for an unidentified library's one-shot completion (renamed completable.WorkCompletion) that the critical-work runner completes.
package completable;

public class WorkCompletion {
    private boolean done;

    public synchronized boolean isDone() {
        return done;
    }

    public synchronized void complete() {
        done = true;
        notifyAll();
    }
}
