package app.ads;

import com.free.movie.tube.all.OpenAds;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/** Loader callback: stash the loaded {@link AppOpenAd} on the owning
 * {@link OpenAds} together with the wall-clock time it was loaded.
 * Failures are ignored. */
public final class OpenAdsLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    public final OpenAds owner;

    public OpenAdsLoadCallback(OpenAds owner) {
        this.owner = owner;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        this.owner.appOpenAd = ad;
        // Load time is stored as epoch milliseconds next to the ad so its age can be computed
        // later.
        this.owner.loadTime = (new Date()).getTime();
    }

    // intentionally empty — no fallback path for failed loads.
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) { /* no-op */ }
}
