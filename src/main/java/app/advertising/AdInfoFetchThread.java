/*
 * Watches a timeout on a background thread: it waits on a one-shot latch for up to timeoutMillis
 * and, if the latch is not released in time or the wait is interrupted, calls zza() on the
 * advertising-ID client and sets finished.
 */
package app.advertising;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class AdInfoFetchThread extends Thread {

    public final java.lang.ref.WeakReference clientRef;
    public final long timeoutMillis;
    public final CountDownLatch latch;
    public boolean finished;

    public AdInfoFetchThread(AdvertisingIdClient client, long timeoutMillis) {
        // Held weakly so the watchdog does not keep the client alive; if the client has been
        // collected, run() does nothing.
        this.clientRef = new WeakReference(client);
        this.timeoutMillis = timeoutMillis;
        this.latch = new CountDownLatch(1);
        this.finished = false;
        // The thread starts only after every field is set; counting the latch down before the
        // timeout stops any further action.
        start();
    }

    @Override
    public final void run() {

        Reference ref = this.clientRef;
        try {
            if (latch.await(timeoutMillis, TimeUnit.MILLISECONDS)) {
                // latch released before the timeout, nothing to do
            } else {
                // timed out
                AdvertisingIdClient advertisingIdClient = (AdvertisingIdClient) ref.get();
                if (advertisingIdClient != null) {
                    advertisingIdClient.zza();
                    finished = true;
                }
            }
        } catch (InterruptedException e) {
            AdvertisingIdClient advertisingIdClient = (AdvertisingIdClient) ref.get();
            if (advertisingIdClient != null) {
                advertisingIdClient.zza();
                finished = true;
            }
        }
    }
}
