package d5;

import android.app.Activity;

import app.ads.DeferredCall;
import app.dispatch.CallbackDispatcher;

import com.google.android.gms.internal.measurement.k3_2;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Small callback merged with other roles; kind picks the role. Kind 5 is the consent manager's
 * success listener for the consent info update (first: the k3_2 consent manager, second: the
 * activity, third: the callback): it loads and shows the consent form if one is required, and when
 * the form is dismissed, or none is needed, the manager's "can request ads" step runs with the
 * callback.
 */
public final class TorrentFileMoveTask implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public TorrentFileMoveTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        DeferredCall dismissed = new DeferredCall((k3_2) first, (CallbackDispatcher) third);
        UserMessagingPlatform.loadAndShowConsentFormIfRequired((Activity) second, formError -> dismissed.invoke());
    }
}
