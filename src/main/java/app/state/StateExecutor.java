package app.state;

import io.reactivex.subjects.BehaviorSubject;

import java.util.concurrent.ExecutorService;

/** A task's worker threads and the subject that holds its current state. */
public class StateExecutor {
    public final int kind;
    public ExecutorService executor;
    public BehaviorSubject stateSubject;

    public StateExecutor(int kind) {
        this.kind = kind;
    }
}
