// Stand-in for play-services-tasks' internal "when all complete" continuation (renamed continuation.ListContinuation): gives the list of tasks.
package continuation;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.List;

public final class ListContinuation implements Continuation<Object, List> {
    private final List tasks;

    public ListContinuation(List tasks, int unused) {
        this.tasks = tasks;
    }

    @Override
    public List then(Task<Object> task) {
        return tasks;
    }
}
