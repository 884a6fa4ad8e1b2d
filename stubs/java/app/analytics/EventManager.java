// Stand-in for Firebase Analytics' event/property service (zzhx-like, renamed app.analytics.EventManager):
// keeps logged events and conditional user properties in memory (nothing is uploaded).
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzlk;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

public class EventManager implements EventHandler {
    public final AppComponent appComponent;
    /** The same host as appComponent; callers reach it under both names. */
    public final AppComponent component;
    public Event currentEvent;
    public long resetTime;
    public final List<Event> dispatchedEvents = new ArrayList<>();
    public int eventChanges;
    public final List<Bundle> loggedEvents = new ArrayList<>();
    public final List<Bundle> conditionalUserProperties = new ArrayList<>();
    public final List<zzlk> userProperties = new ArrayList<>();
    public final List<Bundle> userPropertyValues = new ArrayList<>();
    private String appInstanceId;

    // App identity, filled in by measurement initialization (DispatchRunnable kind 28), which builds this
    // component with the (AppComponent, long) constructor.
    public AppComponent owner;
    public long gmsVersion;
    public boolean initialized;
    private boolean componentInitialized;
    public String packageName;
    public String installerPackage;
    public String versionName;
    public int versionCode;
    public long installTime;
    public String googleAppId;
    public String admobAppId;
    public List<String> safelistedEvents;
    public int instantApp;

    public EventManager(AppComponent appComponent, long gmsVersion) {
        this(appComponent);
        this.owner = appComponent;
        this.gmsVersion = gmsVersion;
    }

    public void initializeComponent() {
        if (componentInitialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        appComponent.markInitialized();
        componentInitialized = true;
    }

    public void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public String getAppPackage() {
        checkInitialized();
        return packageName;
    }

    public String getGoogleAppId() {
        checkInitialized();
        return googleAppId;
    }

    public EventManager(AppComponent appComponent) {
        this.appComponent = appComponent;
        this.component = appComponent;
    }

    public void applyEvent(Event event) {
        currentEvent = event;
    }

    public void resetAt(long time, boolean force) {
        resetTime = time;
    }

    public static void dispatchEvent(EventManager manager, Event event, long time, boolean delayed, boolean force) {
        synchronized (manager.dispatchedEvents) {
            manager.dispatchedEvents.add(event);
        }
    }

    public static void notifyEventChange(EventManager manager, Event event, Event previous) {
        manager.eventChanges++;
    }

    public void logEvent(long timestamp, Bundle params, String origin, String name) {
        logEventInternal(origin, name, params, true, true, timestamp);
    }

    /** Keeps the user property value (a Long here) under its name, set at timestamp by origin. */
    public void setUserProperty(long timestamp, Object value, String origin, String name) {
        Bundle property = new Bundle();
        property.putString("name", name);
        property.putString("origin", origin);
        property.putString("value", String.valueOf(value));
        property.putLong("set_timestamp", timestamp);
        synchronized (userPropertyValues) {
            userPropertyValues.add(property);
        }
    }

    public void logEvent(String origin, String name, Bundle params) {
        logEventInternal(origin, name, params, true, true, appComponent.clock.currentTimeMillis());
    }

    /**
     * Unlike Firebase Analytics, which checks event names and parameters and drops invalid ones,
     * this stub keeps any event as given, and it ignores the adPersonalization and checkOrigin
     * flags.
     */
    public void logEventInternal(String origin, String name, Bundle params, boolean adPersonalization,
            boolean checkOrigin, long timestamp) {
        Bundle event = params == null ? new Bundle() : new Bundle(params);
        event.putString("_o", origin);
        event.putString("_n", name);
        event.putLong("_t", timestamp);
        synchronized (loggedEvents) {
            loggedEvents.add(event);
        }
    }

    /**
     * A new random id is made for each EventManager and kept only in memory, unlike Firebase
     * Analytics, whose app instance id persists across launches until analytics data is reset.
     */
    public synchronized String getAppInstanceId() {
        if (appInstanceId == null) {
            appInstanceId = UUID.randomUUID().toString().replace("-", "");
        }
        return appInstanceId;
    }

    public void setConditionalUserProperty(Bundle property, long creationTimestamp) {
        Bundle copy = new Bundle(property);
        copy.putLong("creation_timestamp", creationTimestamp);
        synchronized (conditionalUserProperties) {
            conditionalUserProperties.add(copy);
        }
    }

    /** Fills ref with the conditional user properties whose name starts with prefix, then notifies it. */
    public void getConditionalUserProperties(AtomicReference ref, String appId, String prefix) {
        ArrayList<Bundle> found = new ArrayList<>();
        synchronized (conditionalUserProperties) {
            for (Bundle b : conditionalUserProperties) {
                String name = b.getString("name");
                if (prefix == null || prefix.isEmpty() || (name != null && name.startsWith(prefix))) {
                    found.add(b);
                }
            }
        }
        synchronized (ref) {
            ref.set(found);
            ref.notify();
        }
    }

    /** Fills ref with the user properties (zzlk), internal ones only when includeInternal, then notifies it. */
    public void getUserProperties(AtomicReference ref, String appId, String name, boolean includeInternal) {
        ArrayList<zzlk> found = new ArrayList<>();
        synchronized (userProperties) {
            for (zzlk p : userProperties) {
                if (includeInternal || p.B == null || !p.B.startsWith("_")) {
                    found.add(p);
                }
            }
        }
        synchronized (ref) {
            ref.set(found);
            ref.notify();
        }
    }
}
