/*
 * Delivers a measurement service connection to the owner's bridge when run. Both branches take the
 * owner's monitor and clear owner.connecting. Only if bridge.isConnecting() returns false do they
 * assign bridge.service, then call onServiceConnected followed by runPendingTasks.
 */
package app.analytics;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Runnable that hands a MeasurementService to the owner's bridge. Kind 0 logs at info level; any
 * other kind logs at debug level and runs Preconditions.checkNotNull on the connection first.
 */
public final class ServiceConnectTask implements Runnable {
    /**
     * Fixed at construction; 0 selects the first branch of run, and every other value selects the
     * second.
     */
    public final int kind;
    public final ServiceOwner owner;
    public final MeasurementService connection;

    public ServiceConnectTask(ServiceOwner serviceOwner, MeasurementService measurementService, int kind) {
        this.kind = kind;
        this.owner = serviceOwner;
        this.connection = measurementService;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ServiceOwner serviceOwner = this.owner;
        switch (this.kind) {
            case 0:
                // The flag reset and the service handoff both happen under the owner's lock, so
                // code synchronized on the same owner sees them together.
                synchronized (serviceOwner) {
                    serviceOwner.connecting = false;
                    // If the bridge still reports connecting, connecting is cleared anyway, but
                    // the connection is not stored and no pending tasks run.
                    if (!serviceOwner.bridge.isConnecting()) {
                        AppComponent appComponent = (AppComponent) serviceOwner.bridge.appComponent;
                        AppLogger appLogger = appComponent.appLogger;
                        AppComponent.checkNotNull(appLogger);
                        appLogger.info.log("Connected to service");
                        ServiceBridge bridge = serviceOwner.bridge;
                        MeasurementService connection = this.connection;
                        bridge.assertOnWorkerThread();
                        // service is assigned before onServiceConnected and runPendingTasks, so
                        // both of them run with the new connection already in place.
                        bridge.service = connection;
                        bridge.onServiceConnected();
                        bridge.runPendingTasks();
                    }
                }
                return;
            default:
                synchronized (serviceOwner) {
                    serviceOwner.connecting = false;
                    if (!serviceOwner.bridge.isConnecting()) {
                        AppLogger appLogger2 = ((AppComponent) serviceOwner.bridge.appComponent).appLogger;
                        AppComponent.checkNotNull(appLogger2);
                        appLogger2.debug.log("Connected to remote service");
                        ServiceBridge bridge = serviceOwner.bridge;
                        MeasurementService connection = this.connection;
                        bridge.assertOnWorkerThread();
                        // Only this branch rejects a null connection; the kind 0 branch stores
                        // whatever it was given.
                        Preconditions.checkNotNull(connection);
                        bridge.service = connection;
                        bridge.onServiceConnected();
                        bridge.runPendingTasks();
                    }
                }
                return;
        }
    }
}
