// Stand-in for com.google.android.gms.ads.AdRequest (Google Mobile Ads SDK). The app builds only
// empty requests, so the request carries nothing.
package com.google.android.gms.ads;

public class AdRequest {

    /**
     * Prefix of Google's public sample ad unit ids. The stand-ins fill a load only for these ids
     * (with a test ad); any other id ends in a no-fill error, as there is no network here.
     */
    public static final String TEST_AD_UNIT_PREFIX = "ca-app-pub-3940256099942544/";

    private AdRequest() {
    }

    /** Whether a load for this ad unit id is filled by the stand-in (see TEST_AD_UNIT_PREFIX). */
    public static boolean fills(String adUnitId) {
        return adUnitId != null && adUnitId.startsWith(TEST_AD_UNIT_PREFIX);
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
