/*
 * Runnable that, when run, calls toError on the ConsentError it holds and then passes the
 * request's secondary object, cast to CallbackDispatcher, to o on the request's primary object,
 * cast to k3_2.
 */
package app.consent;

import com.google.android.gms.internal.measurement.k3_2;

import app.callbacks.ActionDispatcher;
import app.dispatch.CallbackDispatcher;

public final class CallbackRunnable implements Runnable {
    public final ActionDispatcher request;
    public final int kind;
    public final ConsentError delegate;

    public CallbackRunnable(ActionDispatcher task, ConsentError error, int strategy) {
        this.kind = strategy;
        this.request = task;
        this.delegate = error;
    }

    @Override
    public final void run() {
        // Both branches do the same steps, so kind does not change behaviour; the casts fail if
        // the request holds other types.
        switch (this.kind) {
            case 0:
                this.delegate.toError();
                ActionDispatcher dispatcher = this.request;
                k3_2 target = (k3_2) dispatcher.primary;
                target.o((CallbackDispatcher) dispatcher.secondary);
                return;
            default:
                this.delegate.toError();
                dispatcher = this.request;
                target = (k3_2) dispatcher.primary;
                target.o((CallbackDispatcher) dispatcher.secondary);
                return;
        }
    }
}
