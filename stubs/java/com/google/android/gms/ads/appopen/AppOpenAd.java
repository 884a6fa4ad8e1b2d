// Stand-in for com.google.android.gms.ads.appopen.AppOpenAd (Google Mobile Ads SDK).
// No network: load reports, on the main thread after the call returns, onAdLoaded with an ad for
// Google's test ad unit ids and onAdFailedToLoad with a no-fill error for any other id.
// show() and the content callback: see com.google.android.gms.ads.FullScreenStandIn.
package com.google.android.gms.ads.appopen;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenStandIn;
import com.google.android.gms.ads.LoadAdError;

public final class AppOpenAd extends FullScreenStandIn {

    private AppOpenAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, final AppOpenAdLoadCallback loadCallback) {
        final boolean filled = AdRequest.fills(adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (filled) loadCallback.onAdLoaded(new AppOpenAd());
            else loadCallback.onAdFailedToLoad(LoadAdError.noFill());
        });
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
