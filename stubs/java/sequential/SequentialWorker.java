// Stand-in for Guava's SequentialExecutor (renamed sequential.SequentialWorker): its queue, worker state (1 IDLE,
// 2 QUEUING, 3 QUEUED, 4 RUNNING) and run count; Guava is not served.
package sequential;

import java.util.ArrayDeque;
import java.util.logging.Logger;

public class SequentialWorker {
    public static final Logger LOG = Logger.getLogger("SequentialExecutor");

    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public int state = 1;
    public long workerRunCount;
}
