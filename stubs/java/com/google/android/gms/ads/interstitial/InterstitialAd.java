// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAd (Google Mobile Ads SDK).
// No network: load reports, on the main thread after the call returns, onAdLoaded with an ad for
// Google's test ad unit ids and onAdFailedToLoad with a no-fill error for any other id.
// show() shows no screen: on the main thread it calls the registered FullScreenContentCallback's
// onAdShowedFullScreenContent, then onAdDismissedFullScreenContent (as if the user closed the ad
// at once); an ad shown a second time gets onAdFailedToShowFullScreenContent, as with the real
// SDK. The callback is read when each event is delivered, so one set right after show() is called.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public final class InterstitialAd {

    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    private InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, final InterstitialAdLoadCallback loadCallback) {
        final boolean filled = AdRequest.fills(adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (filled) loadCallback.onAdLoaded(new InterstitialAd());
            else loadCallback.onAdFailedToLoad(LoadAdError.noFill());
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        final boolean shownBefore = shown;
        shown = true;
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (callback == null) return;
            if (shownBefore) callback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown.", "com.google.android.gms.ads"));
            else callback.onAdShowedFullScreenContent();
        });
        if (shownBefore) return;
        main.post(() -> {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
    }
}
