// Stand-in for com.unity3d.ads.UnityAds (Unity Ads SDK 4.x). No network, so no ad is ever served.
// Every result is delivered on the main thread after the call returns, as the real SDK does:
// - initialize: a game id must be Unity's numeric id; any other (such as the app's placeholder
//   "YOUR_UNITY_GAME_ID") fails with INVALID_ARGUMENT, a numeric one completes.
// - load: before a successful initialize it fails with INITIALIZE_FAILED, after it with NO_FILL.
// - show: nothing can have been loaded, so it fails with NOT_READY (NOT_INITIALIZED before init).
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UnityAds {

    private static volatile boolean initialized;

    private UnityAds() {
    }

    public enum UnityAdsInitializationError { INTERNAL_ERROR, INVALID_ARGUMENT }

    public enum UnityAdsLoadError { INITIALIZE_FAILED, NO_FILL }

    public enum UnityAdsShowError { NOT_INITIALIZED, NOT_READY }

    public enum UnityAdsShowCompletionState { SKIPPED, COMPLETED }

    public static void initialize(Context context, final String gameId, final IUnityAdsInitializationListener listener) {
        final boolean valid = gameId != null && gameId.matches("[0-9]+");
        post(() -> {
            if (valid) {
                initialized = true;
                if (listener != null) listener.onInitializationComplete();
            } else if (listener != null) {
                listener.onInitializationFailed(UnityAdsInitializationError.INVALID_ARGUMENT, "Unity Ads init failed: invalid game id " + gameId);
            }
        });
    }

    public static void load(final String placementId, final IUnityAdsLoadListener listener) {
        post(() -> {
            if (listener == null) return;
            if (initialized) listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.NO_FILL, "No fill for placement " + placementId);
            else listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.INITIALIZE_FAILED, "Unity Ads is not initialized");
        });
    }

    public static void show(Activity activity, final String placementId, final IUnityAdsShowListener listener) {
        post(() -> {
            if (listener == null) return;
            if (initialized) listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "Placement " + placementId + " is not ready");
            else listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_INITIALIZED, "Unity Ads is not initialized");
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
