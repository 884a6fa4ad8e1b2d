// Stand-in for Firebase Analytics' measurement worker (zzfo-like, renamed app.analytics.TaskExecutor): one worker thread.
package app.analytics;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

public class TaskExecutor {
    private volatile Thread worker;
    public final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "Measurement Worker");
        worker = t;
        return t;
    });

    public boolean isOnWorkerThread() {
        return Thread.currentThread() == worker;
    }

    public void ensureThread() {
        if (!isOnWorkerThread()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public void checkOnWorkerThread() {
        ensureThread();
    }

    public void post(Runnable task) {
        executor.execute(task);
    }

    /**
     * Runs task on the worker and waits up to timeoutMillis for it to fill ref (the task sets ref and
     * notifies it). ref stays as it was if the time runs out.
     */
    public void runWithTimeout(AtomicReference ref, long timeoutMillis, String name, Runnable task) {
        synchronized (ref) {
            post(task);
            try {
                ref.wait(timeoutMillis);
            } catch (InterruptedException e) {
                new AppLogger().warning.warn("Interrupted waiting for " + name);
            }
        }
    }
}
