// Stand-in for play-services-tasks' internal executors (renamed tasks.TaskExecutorHolder): both run the work at once on the calling thread.
package tasks;

import java.util.concurrent.Executor;

public final class TaskExecutorHolder {
    public static final Executor listenerExecutor = Runnable::run;
    public static final Executor continuationExecutor = Runnable::run;
}
