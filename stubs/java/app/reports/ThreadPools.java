// Stand-in for Crashlytics' shared executors (renamed app.reports.ThreadPools): the common background executor.
package app.reports;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadPools {
    public static final ExecutorService executor = Executors.newCachedThreadPool();
}
