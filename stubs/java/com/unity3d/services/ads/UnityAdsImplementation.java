// Stand-in for Unity Ads' UnityAdsImplementation (obfuscated a: deliver the bidding token). No network, so there is no token.
package com.unity3d.services.ads;

import com.unity3d.ads.IUnityAdsTokenListener;

public final class UnityAdsImplementation {
    private UnityAdsImplementation() {
    }

    /** Delivers the token to the listener; without an initialized SDK the real one gives null too. */
    public static void a(IUnityAdsTokenListener listener) {
        listener.onUnityAdsTokenReady(null);
    }
}
