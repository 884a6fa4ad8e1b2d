// Stand-in for com.google.android.gms.ads.MobileAds (Google Mobile Ads SDK). Initialising needs
// nothing here: the stand-in loads work without it.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
