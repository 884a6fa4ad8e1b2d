// Stand-in for Firebase components' Lazy executor holder (renamed components.ExecutorHolder) used by ExecutorsRegistrar.
package components;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ExecutorHolder {
    private final int threads;
    private Executor executor;

    public ExecutorHolder(int threads) {
        this.threads = threads;
    }

    public synchronized Executor get() {
        if (executor == null) {
            executor = Executors.newFixedThreadPool(threads);
        }
        return executor;
    }
}
