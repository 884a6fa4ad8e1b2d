// Stand-in for Firebase Analytics' measurement service host (zzgd-like, renamed app.analytics.AppComponent):
// holds the measurement components and the checks callers run before using one.
package app.analytics;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

public class AppComponent {
    public final TaskExecutor taskExecutor = new TaskExecutor();
    public final AppLogger appLogger = new AppLogger();
    /** The same logger as appLogger; callers reach it under both names. */
    public final AppLogger logger = appLogger;
    public final FlagConfig config = new FlagConfig();
    public final Clock clock = DefaultClock.getInstance();
    public final EventDataHelper eventDataHelper = new EventDataHelper();
    public final ScreenTracker screenTracker = new ScreenTracker(this);
    public final EventManager eventManager = new EventManager(this);
    private ExposureTracker exposureTracker;

    public synchronized ExposureTracker getExposureTracker() {
        if (exposureTracker == null) {
            exposureTracker = new ExposureTracker();
        }
        return exposureTracker;
    }

    private static void requireCreated(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkNotNull(Object component) {
        requireCreated(component);
    }

    public static void ensureInitialized(Object component) {
        requireCreated(component);
    }

    public static void checkInitialized(Object component) {
        requireCreated(component);
    }

    public static void checkServiceInitialized(Object component) {
        requireCreated(component);
    }

    public static void checkHelperInitialized(Object component) {
        requireCreated(component);
    }
}
