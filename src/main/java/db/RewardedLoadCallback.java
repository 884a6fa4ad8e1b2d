package db;

import app.ads.RewardedAdManager;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Load callback of the AdMob rewarded ad (kind 1, the only one): keeps the loaded ad on the
 * manager, whose timer shows it; a failed load leaves the manager without an AdMob ad.
 */
public final class RewardedLoadCallback extends RewardedAdLoadCallback {

    public final RewardedAdManager manager;
    public final int kind;

    public RewardedLoadCallback(RewardedAdManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded(RewardedAd rewardedAd) {
        manager.rewardedAd = rewardedAd;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        manager.rewardedAd = null;
    }
}
