package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/** Quiet AdLoader listener used by {@link NativeAdManager#loadNativeAd}: load
 * failures are ignored. */
public final class SilentAdListener extends AdListener {

    @Override
    public void onAdFailedToLoad(LoadAdError e) {
        // The message is read and discarded; no retry or fallback follows from here.
        e.getMessage();
    }
}
