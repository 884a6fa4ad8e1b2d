/*
 * Finishes a ResultCallback once work is done. An error is passed straight on; otherwise the
 * payload is set, optionally after a bounded wait for a background upload started through
 * TaskRunner kind 0.
 */
package app.background;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import app.reports.ThreadPools;

import app.tasks.ResultCallback;

public final class TimedCompletion {
    public final Recorder session;
    public final ResultCallback callback;
    public final boolean waitForThread;
    public final app.reports.Result payload;

    public TimedCompletion(Recorder session, ResultCallback callback, boolean waitForThread, app.reports.Result payload) {
        this.session = session;
        this.callback = callback;
        this.waitForThread = waitForThread;
        this.payload = payload;
    }

    /**
     * A non-null error ends the call here with setError, and no payload is set.
     */
    public final void complete(Exception error) {
        Recorder session = this.session;
        try {
            ResultCallback callback = this.callback;
            if (error != null) {
                callback.setError(error);
                return;
            }
            // The new thread counts the latch down after its upload. The caller waits at most
            // about two seconds, then sets the payload even if the upload has not finished.
            if (this.waitForThread) {
                CountDownLatch latch = new CountDownLatch(1);
                new Thread(new TaskRunner(session, 0, latch)).start();
                TimeUnit unit = TimeUnit.SECONDS;
                ExecutorService executor = ThreadPools.executor;
                // wait up to two seconds, keeping any interrupt for the caller
                long remaining = unit.toNanos(2L);
                long deadline = System.nanoTime() + remaining;
                boolean interrupted = false;
                try {
                    while (true) {
                        try {
                            latch.await(remaining, TimeUnit.NANOSECONDS);
                            break;
                        } catch (InterruptedException e) {
                            remaining = deadline - System.nanoTime();
                            interrupted = true;
                        }
                    }
                } finally {
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
            callback.setResult(this.payload);
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
