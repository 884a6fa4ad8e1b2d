package app.ads;

import app.dispatch.CallbackDispatcher;

import com.google.android.gms.internal.measurement.k3_2;

/** Bundles a {@link k3_2} with a {@link CallbackDispatcher} so that
 * {@code service.o(callback)} can be invoked later. */
public final class DeferredCall {

    public final k3_2 service;
    public final CallbackDispatcher callback;

    public DeferredCall(k3_2 service, CallbackDispatcher callback) {
        this.service = service;
        this.callback = callback;
    }

    /**
     * Each call passes the same stored dispatcher, so invoking twice calls service.o twice.
     */
    public void invoke() {
        service.o(callback);
    }
}
