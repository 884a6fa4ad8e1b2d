// Stand-in for kotlinx.coroutines' LimitedDispatcher worker queue (renamed dispatching.BoundedDispatcher; the served
// kotlinx-coroutines has no public queue): tasks wait in queue, a worker takes them with obtainTask and is handed
// back to parent.
package dispatching;

import app.task.DispatchRunnable;

import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public class BoundedDispatcher extends CoroutineDispatcher {
    public final CoroutineDispatcher parent;
    public final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();

    public BoundedDispatcher(CoroutineDispatcher parent) {
        this.parent = parent;
    }

    public Runnable obtainTask() {
        return queue.poll();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        queue.add(block);
        Runnable first = obtainTask();
        if (first != null) {
            parent.dispatch(this, new DispatchRunnable(first, 5, this));
        }
    }
}
