// Stand-in for com.unity3d.ads.IUnityAdsInitializationListener (Unity Ads SDK 4.x).
package com.unity3d.ads;

public interface IUnityAdsInitializationListener {

    void onInitializationComplete();

    void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message);
}
