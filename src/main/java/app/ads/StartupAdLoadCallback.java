package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/** Load callback for {@link AppOpenAdHolder}: stores the loaded ad and marks
 * the load as finished, whether it succeeded or failed. */
public final class StartupAdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    public final AppOpenAdHolder owner;

    public StartupAdLoadCallback(AppOpenAdHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        this.owner.appOpenAd = ad;
        this.owner.loaded = true;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        AppOpenAdHolder holder = this.owner;
        // loaded means the attempt ended; on failure appOpenAd keeps its previous value, so check
        // it for null before showing.
        holder.loaded = true;
    }
}
