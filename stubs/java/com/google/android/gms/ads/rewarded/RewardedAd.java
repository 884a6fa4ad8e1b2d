// Stand-in for com.google.android.gms.ads.rewarded.RewardedAd (Google Mobile Ads SDK).
// No network: load reports, on the main thread after the call returns, onAdLoaded with an ad for
// Google's test ad unit ids and onAdFailedToLoad with a no-fill error for any other id.
// show() shows no screen: on the main thread it calls the OnUserEarnedRewardListener, as if the
// user watched the ad to the end. An ad shown a second time earns nothing, as with the real SDK
// (which reports that failure to a FullScreenContentCallback; the app sets none on rewarded ads).
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public final class RewardedAd {

    private boolean shown;

    private RewardedAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, final RewardedAdLoadCallback loadCallback) {
        final boolean filled = AdRequest.fills(adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (filled) loadCallback.onAdLoaded(new RewardedAd());
            else loadCallback.onAdFailedToLoad(LoadAdError.noFill());
        });
    }

    public void show(Activity activity, final OnUserEarnedRewardListener rewardListener) {
        if (shown) return;
        shown = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (rewardListener != null) rewardListener.onUserEarnedReward(new RewardItem() { });
        });
    }
}
