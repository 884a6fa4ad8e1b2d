package app.ads;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/** Unity-side interstitial show callback. Start and click are no-ops; a failed
 * show reloads, a completed show reloads and restarts the cooldown. */
public final class UnityShowListener implements IUnityAdsShowListener {

    public final InterstitialAdManager manager;

    public UnityShowListener(InterstitialAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError err, String msg) {
        // A failed show still requests a new load; unityReady stays false until it succeeds. The
        // cooldown is not restarted.
        manager.loadUnityAd();
    }

    @Override public void onUnityAdsShowStart(String s) { /* no-op */ }
    @Override public void onUnityAdsShowClick(String s) { /* no-op */ }

    @Override
    public void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState state) {
        // Only a completed show restarts the cooldown.
        manager.loadUnityAd();
        manager.startCooldown();
    }
}
