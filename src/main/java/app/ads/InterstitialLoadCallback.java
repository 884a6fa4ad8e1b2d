package app.ads;

import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import db.ContentCallbackAdapter;

/** Loader callback for the admob interstitial pipeline. On success: stash the
 * loaded ad on the manager and register a per-ad
 * {@link com.google.android.gms.ads.FullScreenContentCallback}. On
 * failure: only mark the load attempt as finished. */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final InterstitialAdManager manager;
    public final Context context;

    public InterstitialLoadCallback(InterstitialAdManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        super.onAdLoaded(interstitialAd);
        this.manager.interstitialAd = interstitialAd;
        // Set on failure too, so it means the load attempt ended, not that an ad exists; check
        // interstitialAd for that.
        this.manager.interstitialReady = true;

        // Each loaded InterstitialAd is a new object, so the content callback is attached to every
        // one.
        this.manager.interstitialAd.setFullScreenContentCallback(new ContentCallbackAdapter(this, 2));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError e) {
        super.onAdFailedToLoad(e);
        e.getMessage();
        this.manager.interstitialReady = true;
    }
}
