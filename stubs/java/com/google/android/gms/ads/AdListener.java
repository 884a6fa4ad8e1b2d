// Stand-in for com.google.android.gms.ads.AdListener (Google Mobile Ads SDK): banner and native
// loader events. No-ops to be overridden.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
