// Stand-in for Unity Ads' LoadOperationState: the placement being loaded and its listener (obfuscated a: loaded).
package com.unity3d.services.ads.operation.load;

import com.unity3d.ads.IUnityAdsLoadListener;

public class LoadOperationState {
    public final String placementId;
    public final IUnityAdsLoadListener listener;

    public LoadOperationState(String placementId, IUnityAdsLoadListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    /** Reports the placement as loaded to the listener. */
    public static void a(LoadOperationState state) {
        if (state.listener != null) {
            state.listener.onUnityAdsAdLoaded(state.placementId);
        }
    }
}
