// Stand-in for Firebase Analytics' service connection manager (zzjz-like, renamed app.analytics.ServiceBridge):
// tasks wait until a MeasurementService is connected, then are run and flushed.
package app.analytics;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.measurement.internal.zzq;

import java.util.ArrayList;
import java.util.List;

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
