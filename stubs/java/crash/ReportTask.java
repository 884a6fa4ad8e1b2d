// Stand-in for Crashlytics' send-or-delete-unsent-reports task (renamed): nothing is stored, so it does nothing.
package crash;

import java.util.concurrent.Callable;

public class ReportTask implements Callable {
    public final Object owner;
    public final int kind;
    public final Boolean force;

    public ReportTask(Object owner, int kind, Boolean force) {
        this.owner = owner;
        this.kind = kind;
        this.force = force;
    }

    @Override
    public Object call() {
        return null;
    }
}
