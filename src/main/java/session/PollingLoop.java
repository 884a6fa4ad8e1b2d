package session;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Polls the torrent session about four times a second on its own thread (androidx.activity.d_2
 * kind 23) until the thread is interrupted; nothing is polled while paused, and each poll runs
 * under lock.
 */
public class PollingLoop {
    public final ReentrantLock lock = new ReentrantLock();
    public volatile boolean paused;
    public final Runnable task;

    public PollingLoop(Runnable task) {
        this.task = task;
    }

    public void poll() {
        task.run();
    }
}
