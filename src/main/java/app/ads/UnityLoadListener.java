package app.ads;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

/** Unity-side load callback that flips {@code manager.unityReady} to {@code true}
 * on success and back to {@code false} on failure. */
public final class UnityLoadListener implements IUnityAdsLoadListener {

    public final InterstitialAdManager manager;

    public UnityLoadListener(InterstitialAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        manager.unityReady = true;
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError err, String msg) {
        // Stays false until another loadUnityAd succeeds; showInterstitial and tryShowAdsActivity
        // both read this flag.
        manager.unityReady = false;
    }
}
