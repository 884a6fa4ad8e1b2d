// Stand-in for Unity Ads' ShowOperationState: only the listener steps the app calls (obfuscated b: start, d: complete).
package com.unity3d.services.ads.operation.show;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class ShowOperationState {
    public final String placementId;
    public final IUnityAdsShowListener listener;

    public ShowOperationState(String placementId, IUnityAdsShowListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public static void b(ShowOperationState state, String placementId) {
        if (state.listener != null) {
            state.listener.onUnityAdsShowStart(placementId);
        }
    }

    public static void d(ShowOperationState state, UnityAds.UnityAdsShowCompletionState completion) {
        if (state.listener != null) {
            state.listener.onUnityAdsShowComplete(state.placementId, completion);
        }
    }

    /** Reports a click on the shown ad to the listener. */
    public static void a(ShowOperationState state) {
        if (state.listener != null) {
            state.listener.onUnityAdsShowClick(state.placementId);
        }
    }
}
