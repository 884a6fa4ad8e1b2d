package app.ads;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

/** Unity-side rewarded-ad loader. Flips {@code manager.unityReady} on success
 * and clears it on failure so {@link RewardedAdManager#showRewardedAd} can
 * decide which network to try. */
public final class RewardedUnityLoadListener implements IUnityAdsLoadListener {

    public final RewardedAdManager manager;

    public RewardedUnityLoadListener(RewardedAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        manager.unityReady = true;
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError err, String msg) {
        // Cleared so showRewardedAd skips Unity until another loadUnityAd succeeds; nothing
        // retries from here.
        manager.unityReady = false;
    }
}
