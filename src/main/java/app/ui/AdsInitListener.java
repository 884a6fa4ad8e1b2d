/*
 * Once Unity Ads finishes initializing, asks the shared InterstitialAdManager to load a Unity ad;
 * a failed initialization is ignored.
 */
package app.ui;

import app.ads.InterstitialAdManager;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public final class AdsInitListener implements IUnityAdsInitializationListener {

    @Override
    public final void onInitializationComplete() {
        InterstitialAdManager.getInstance().loadUnityAd();
    }

    @Override
    public final void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String s) {

    }
}
