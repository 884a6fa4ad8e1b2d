// Stand-in for play-services-ads internal util.client.zzo (logging helper).
package com.google.android.gms.ads.internal.util.client;

import android.util.Log;

public final class zzo {
    private zzo() {
    }

    public static void zze(String message) {
        Log.d("Ads", message);
    }

    public static void zzh(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
