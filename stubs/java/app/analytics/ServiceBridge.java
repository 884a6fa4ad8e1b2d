// Stand-in for Firebase Analytics' service connection manager (zzjz-like, renamed app.analytics.ServiceBridge):
// tasks wait until a MeasurementService is connected, then are run and flushed.
package app.analytics;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.measurement.internal.zzq;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class ServiceBridge {
    public final AppComponent appComponent;
    /** The same host as appComponent; callers reach it under both names. */
    public final AppComponent component;
    public MeasurementService service;
    public boolean connecting;
    public final List<Runnable> pendingTasks = new ArrayList<>();
    public int sent;

    public ServiceBridge(AppComponent appComponent) {
        this.appComponent = appComponent;
        this.component = appComponent;
    }

    private boolean componentInitialized;

    public void initializeComponent() {
        if (componentInitialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        appComponent.markInitialized();
        componentInitialized = true;
    }

    public void checkInitialized() {
        if (!componentInitialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public void checkOnWorkerThread() {
        appComponent.taskExecutor.checkOnWorkerThread();
    }

    /** Drops the service and the tasks waiting for it. */
    public void resetService() {
        service = null;
        pendingTasks.clear();
    }

    /** Asks for a service again; the tasks wait until one is connected. */
    public void reconnect() {
        connecting = service == null;
    }

    /** Runs task now when a service is connected, else when one connects. */
    public void runOnService(Runnable task) {
        if (service != null) {
            task.run();
        } else {
            pendingTasks.add(task);
        }
    }

    /** Fills ref with the app instance id once the service runs the request, then notifies it. */
    public void requestAppInstanceId(AtomicReference ref) {
        runOnService(() -> {
            synchronized (ref) {
                ref.set(appComponent.eventManager.getAppInstanceId());
                ref.notify();
            }
        });
    }

    /** The app identity as sent with each service call. */
    public zzq buildAppInfo(boolean withInstanceId) {
        EventManager identity = appComponent.getEventManager();
        return new zzq(identity.packageName, identity.googleAppId, identity.versionName, identity.installerPackage,
                identity.gmsVersion, 0L, null, appComponent.isEnabled(), false, identity.versionCode, null, 0L,
                identity.installTime, 0, false, false, identity.admobAppId, null, 0L, null, null, null, null, null,
                false, 0L);
    }

    public boolean isConnecting() {
        return connecting;
    }

    public void assertOnWorkerThread() {
        appComponent.taskExecutor.ensureThread();
    }

    public void onServiceConnected() {
        connecting = false;
    }

    public void runPendingTasks() {
        List<Runnable> tasks = new ArrayList<>(pendingTasks);
        pendingTasks.clear();
        for (Runnable task : tasks) {
            task.run();
        }
    }

    public void deliver(MeasurementService service, AbstractSafeParcelable payload, zzq appMetadata) {
        service.send(payload, appMetadata);
        sent++;
    }

    /** Marks the sent data as delivered. */
    public void flush() {
        sent = 0;
    }
}
