// Stand-in for Unity Ads SCAR interstitial ad handler (type name only).
package com.unity3d.services.ads.gmascar.handlers;

public class ScarInterstitialAdHandler {
}
