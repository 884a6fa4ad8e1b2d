// Stand-in for com.unity3d.ads.IUnityAdsTokenListener (Unity Ads SDK 4.x).
package com.unity3d.ads;

public interface IUnityAdsTokenListener {
    void onUnityAdsTokenReady(String token);
}
