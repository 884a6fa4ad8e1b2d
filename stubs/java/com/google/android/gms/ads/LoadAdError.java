// Stand-in for com.google.android.gms.ads.LoadAdError (Google Mobile Ads SDK): the error a failed
// load reports. The stand-ins report NO_FILL (code 3), as the real SDK does when no ad is served.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {

    /** The real SDK's code for "the request succeeded but no ad was returned". */
    static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The error every stand-in load ends with unless the ad unit id is one of Google's test ids. */
    public static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    }
}
