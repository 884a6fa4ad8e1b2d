// Stand-in for GMS' main-thread check used by Firebase Analytics (renamed app.analytics.MainThreadChecker).
package app.analytics;

import android.os.Looper;

public final class MainThreadChecker {
    private MainThreadChecker() {
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
