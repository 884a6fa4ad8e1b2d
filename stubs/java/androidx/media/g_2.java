// Stand-in for Google UMP's internal requestConsentInfoUpdate task (R8 placed it under this name):
// run on the consent executor, it records the update's outcome and posts the success listener to
// the main thread. No network: the update always succeeds with no form required, so the failure
// listener is kept but never called.
package androidx.media;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.consent.ConsentComponent;
import app.consent.ConsentInformationImpl;

import com.google.android.ump.ConsentInformation;

public final class g_2 implements Runnable {
    private final ConsentComponent component;
    private final Activity activity;
    private final Object params;
    private final ConsentInformation.OnConsentInfoUpdateSuccessListener successListener;
    private final Object failureListener;

    public g_2(ConsentComponent component, Activity activity, Object params,
            ConsentInformation.OnConsentInfoUpdateSuccessListener successListener, Object failureListener) {
        this.component = component;
        this.activity = activity;
        this.params = params;
        this.successListener = successListener;
        this.failureListener = failureListener;
    }

    @Override
    public void run() {
        ConsentInformationImpl info = (ConsentInformationImpl) component.consentInformationProvider.get();
        synchronized (info.lock) {
            info.notRequired = true;
            info.pending = false;
        }
        new Handler(Looper.getMainLooper()).post(successListener::onConsentInfoUpdateSuccess);
    }
}
