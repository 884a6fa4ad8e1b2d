// Stand-in for Firebase Analytics' measurement service host (zzgd-like, renamed app.analytics.AppComponent):
// holds the measurement components and the checks callers run before using one.
package app.analytics;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

import analytics.ConfigLoader;
import analytics.ConsentManager;
import analytics.MeasurementPrefs;
import analytics.SessionHandler;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

public class AppComponent {
    public final TaskExecutor taskExecutor = new TaskExecutor();
    public final AppLogger appLogger = new AppLogger();
    /** The same logger as appLogger; callers reach it under both names. */
    public final AppLogger logger = appLogger;
    public final analytics.AppConfig config = new analytics.AppConfig();
    public final Clock clock = DefaultClock.getInstance();
    public final EventDataHelper eventDataHelper = new EventDataHelper();
    public final ScreenTracker screenTracker = new ScreenTracker(this);
    /** Not final: initialization replaces it with the app identity component it builds. */
    public EventManager eventManager = new EventManager(this);
    private ExposureTracker exposureTracker;
    private final StateManager stateManager = new StateManager();

    public StateManager getStateManager() {
        return stateManager;
    }

    public static void checkPrefs(Object component) {
        requireCreated(component);
    }

    public static void checkLogger(Object component) {
        requireCreated(component);
    }

    public static void checkEvents(Object component) {
        requireCreated(component);
    }

    // Measurement initialization (DispatchRunnable kind 28): the app context and identity settings that the
    // creator of the component sets, and the components initialization builds and counts.
    public Context context;
    public String resourcePackage;
    public String customAppId;
    public String origin;
    public ConfigLoader configLoader;
    public ServiceContext serviceContext;
    public ServiceBridge serviceBridge;
    /** An AnalyticsPrefs, so it is read under both of its names (MeasurementPrefs and AnalyticsPrefs). */
    public final AnalyticsPrefs prefs = new AnalyticsPrefs(this);
    public final ConsentManager consentManager = new ConsentManager(this);
    public final SessionHandler sessionHandler = new SessionHandler(this);
    public final DataStore dataStore = new DataStore();
    /** The components initialization brings up, each counted once in initializedComponents. */
    public int componentCount = 7;
    public final AtomicInteger initializedComponents = new AtomicInteger();
    public boolean initialized;
    public final long startTime = clock.currentTimeMillis();

    {
        config.owner = this;
        eventDataHelper.owner = this;
    }

    public void markInitialized() {
        initializedComponents.incrementAndGet();
    }

    public EventManager getEventManager() {
        return eventManager;
    }

    public ServiceBridge getServiceBridge() {
        return serviceBridge;
    }

    public DataStore getDataStore() {
        return dataStore;
    }

    /**
     * 0 when collection is on; 1 deactivated in the manifest, 3 turned off with
     * setAnalyticsCollectionEnabled(false) (stored "measurement_enabled"), 4 disabled in the manifest.
     */
    public int getCollectionState() {
        Boolean deactivated = config.getMetadataBoolean("firebase_analytics_collection_deactivated");
        if (deactivated != null && deactivated) {
            return 1;
        }
        if (prefs.preferences != null && !prefs.preferences.getBoolean("measurement_enabled", true)) {
            return 3;
        }
        Boolean enabled = config.getMetadataBoolean("firebase_analytics_collection_enabled");
        if (enabled != null && !enabled) {
            return 4;
        }
        return 0;
    }

    public boolean isEnabled() {
        return getCollectionState() == 0;
    }

    /** Uploading needs both network permissions and, for a normal app, the measurement receiver and service. */
    public boolean isUploadAvailable() {
        if (!eventDataHelper.hasPermission("android.permission.INTERNET")
                || !eventDataHelper.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
            return false;
        }
        return com.google.android.gms.common.wrappers.Wrappers.packageManager(context).isCallerInstantApp()
                || config.hasServiceOverride()
                || (EventDataHelper.isReceiverRegistered(context) && EventDataHelper.isServiceRegistered(context));
    }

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

    public static void checkStarted(Object component) {
        requireCreated(component);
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
