/*
 * Runs on its own as a Runnable and hands one stored payload, with its app metadata, to the
 * bridge's current service, picking the payload's cast type from kind. If the bridge has no
 * service at run time, the data is dropped and only a warning is logged. Otherwise deliver is
 * called and then flush, in that order, on the same bridge.
 */
package app.analytics;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzlk;
import com.google.android.gms.measurement.internal.zzq;

public final class ServiceTask implements Runnable {
    // 0: user property, 1: event, anything else: conditional user property
    public final int kind;
    public final ServiceBridge bridge;
    public final zzq appMetadata;
    /**
     * When true, null is passed to deliver in place of the payload, and the payload is never cast.
     */
    public final boolean clearPayload;
    /**
     * Must be an instance of the class that kind selects unless clearPayload is set, or run throws
     * ClassCastException.
     */
    public final AbstractSafeParcelable payload;

    public ServiceTask(ServiceBridge bridge, zzq appMetadata, boolean clearPayload, AbstractSafeParcelable payload, int kind) {
        this.kind = kind;
        this.bridge = bridge;
        this.appMetadata = appMetadata;
        this.clearPayload = clearPayload;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // The service is read once into a local, so the null check and the deliver call
                // use the same reference.
                ServiceBridge bridge = this.bridge;
                MeasurementService service = bridge.service;
                if (service == null) {
                    AppLogger logger = ((AppComponent) bridge.component).logger;
                    // Called before the logger's warning channel is used.
                    AppComponent.ensureInitialized(logger);
                    logger.warning.warn("Discarding data. Failed to set user property");
                    return;
                } else {
                    zzq appMetadata = this.appMetadata;
                    // The cast is evaluated only when clearPayload is false, so a payload of the
                    // wrong type goes unnoticed in that case.
                    bridge.deliver(service, this.clearPayload ? null : (zzlk) this.payload, appMetadata);
                    bridge.flush();
                    return;
                }
            case 1:
                ServiceBridge bridge2 = this.bridge;
                MeasurementService service2 = bridge2.service;
                if (service2 == null) {
                    AppLogger logger = ((AppComponent) bridge2.component).logger;
                    AppComponent.ensureInitialized(logger);
                    logger.warning.warn("Discarding data. Failed to send event to service");
                    return;
                } else {
                    zzq appMetadata = this.appMetadata;
                    bridge2.deliver(service2, this.clearPayload ? null : (zzau) this.payload, appMetadata);
                    bridge2.flush();
                    return;
                }
            // Catches every kind other than 0 and 1, for example 2 or -1.
            default:
                ServiceBridge bridge3 = this.bridge;
                MeasurementService service3 = bridge3.service;
                if (service3 == null) {
                    AppLogger logger2 = ((AppComponent) bridge3.component).logger;
                    AppComponent.ensureInitialized(logger2);
                    logger2.warning.warn("Discarding data. Failed to send conditional user property to service");
                    return;
                } else {
                    zzq appMetadata2 = this.appMetadata;
                    bridge3.deliver(service3, this.clearPayload ? null : (zzac) this.payload, appMetadata2);
                    bridge3.flush();
                    return;
                }
        }
    }
}
