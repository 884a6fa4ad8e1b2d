package app.ads;

import com.free.movie.tube.act.MainActivity;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.onesignal.m3_2;
import com.onesignal.o1_2;

import app.ui.ActivityHost;

/** Fired by AdMob once the user dismisses a shown interstitial. Resets the
 * inter-ad cooldown, queues the next interstitial load, and passes the host
 * activity on to the OneSignal SDK. */
public final class InterstitialDismissCallback extends FullScreenContentCallback {

    public final InterstitialAdManager manager;
    public final MainActivity activity;
    public final ActivityHost host;

    public InterstitialDismissCallback(InterstitialAdManager manager, MainActivity activity, ActivityHost host) {
        this.manager = manager;
        this.activity = activity;
        this.host = host;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        // Cooldown restarts from the moment of dismissal, then the next interstitial is requested
        // so a later show has something loaded.
        manager.startCooldown();
        manager.loadInterstitial(this.activity);
        MainActivity hostActivity = host.activity;
        m3_2.G(false, new o1_2(hostActivity, 1));
    }
}
