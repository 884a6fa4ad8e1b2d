// Stand-in for com.google.android.gms.ads.AdLoadCallback (Google Mobile Ads SDK): base of the
// interstitial, rewarded and app-open load callbacks. Both methods are no-ops to be overridden.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {

    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
