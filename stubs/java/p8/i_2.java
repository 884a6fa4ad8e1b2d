// Stand-in for Firebase common: the direct executor, FirebaseExecutors.directExecutor() (obfuscated
// name p8.i_2), which runs each task on the calling thread.
package p8;

import java.util.concurrent.Executor;

public enum i_2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
