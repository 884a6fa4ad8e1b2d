package app.ads;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/** Unity-side rewarded-ad show callback. Reloads after every completed or
 * failed show; resets the result state only when the user actually
 * completed the ad. */
public final class RewardedUnityShowListener implements IUnityAdsShowListener {

    public final RewardedAdManager manager;

    public RewardedUnityShowListener(RewardedAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState state) {
        // Reloads before checking the state, so a skipped or interrupted show also queues the next
        // ad.
        this.manager.loadUnityAd();
        // Only COMPLETED resets the result screen; any other completion state leaves it as it is.
        if (state.equals(UnityAds.UnityAdsShowCompletionState.COMPLETED)) {
            this.manager.resetResultState();
        }
    }

    @Override
    public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError err, String msg) {
        this.manager.loadUnityAd();
    }

    @Override public void onUnityAdsShowStart(String s) { /* no-op */ }
    @Override public void onUnityAdsShowClick(String s) { /* no-op */ }
}
