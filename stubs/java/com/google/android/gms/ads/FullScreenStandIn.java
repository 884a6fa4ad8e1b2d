// Stand-in helper for the Google Mobile Ads SDK's full-screen ads (not a class of the SDK): the show
// behaviour AppOpenAd and InterstitialAd share. show() shows no screen: on the main thread it calls
// the registered FullScreenContentCallback's onAdShowedFullScreenContent, then
// onAdDismissedFullScreenContent (as if the user closed the ad at once); an ad shown a second time
// gets onAdFailedToShowFullScreenContent, as with the real SDK. The callback is read when each event
// is delivered, so one set right after show() is called.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenStandIn {

    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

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
