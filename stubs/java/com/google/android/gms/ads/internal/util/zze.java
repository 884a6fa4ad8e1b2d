// Stand-in for play-services-ads internal util.zze (its static int zza is read before logging).
package com.google.android.gms.ads.internal.util;

public final class zze {
    public static int zza;

    private zze() {
    }
}
