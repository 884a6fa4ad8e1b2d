// Stand-in for Volley's ResponseDeliveryRunnable inside AdMob (renamed).
package runnables;

import delivery.DeliveryCallback;
import requests.QueuedRequest;
import responses.ResponseData;

public class DeliveryRunnable implements Runnable {
    public final QueuedRequest request;
    public final ResponseData data;
    public final DeliveryCallback callback;

    public DeliveryRunnable(QueuedRequest request, ResponseData data, DeliveryCallback callback, int kind, boolean unused) {
        this.request = request;
        this.data = data;
        this.callback = callback;
    }

    /**
     * Empty here, unlike Volley's ResponseDeliveryRunnable, which delivers the response or error
     * to the request.
     */
    @Override
    public void run() {
    }
}
