// Stands in for Crashlytics uncaught-exception handling task (renamed).
package crashlytics;

import settings.SettingsSource;

public class UncaughtExceptionTask implements Runnable {
    public final CrashController controller;
    public final long time;
    public final Throwable error;
    public final Thread thread;
    public final SettingsSource settings;

    public UncaughtExceptionTask(CrashController controller, long time, Throwable error, Thread thread, SettingsSource settings) {
        this.controller = controller;
        this.time = time;
        this.error = error;
        this.thread = thread;
        this.settings = settings;
    }

    /**
     * Does nothing, whereas Crashlytics' task records the uncaught exception as a fatal event for
     * the crashed thread.
     */
    @Override
    public void run() {
    }
}
