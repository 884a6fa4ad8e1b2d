// Stand-in for androidx.core ActivityRecreator's posted runnables (renamed): kind 6 hands the token to the
// callbacks, kind 7 unregisters the callbacks from the application.
package runnables;

import android.app.Application;

import recreate.RecreateCallbacks;

public final class PairRunnable implements Runnable {
    private final Object first;
    private final int kind;
    private final Object second;

    public PairRunnable(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public void run() {
        if (kind == 6) {
            ((RecreateCallbacks) first).currentlyRecreatingToken = second;
        } else {
            ((Application) first).unregisterActivityLifecycleCallbacks((RecreateCallbacks) second);
        }
    }
}
