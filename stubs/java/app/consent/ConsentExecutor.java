// Stand-in for Google UMP's internal background executor, under the name this app's code uses:
// consent info updates run on one background thread, as in the SDK.
package app.consent;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ConsentExecutor implements Executor {
    private final ExecutorService thread = Executors.newSingleThreadExecutor(runnable -> {
        Thread t = new Thread(runnable, "UMP consent");
        t.setDaemon(true);
        return t;
    });

    @Override
    public void execute(Runnable command) {
        thread.execute(command);
    }
}
