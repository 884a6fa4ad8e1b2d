// Stand-in for play-services-ads internal client.zzbd (access to the ads flag registry via zzc()).
package com.google.android.gms.ads.internal.client;

public final class zzbd {
    private static final zzbd INSTANCE = new zzbd();

    public static zzbd zzc() {
        return INSTANCE;
    }

    /** Reads a flag; every flag is off in this stand-in. */
    public Object zzb(Object flag) {
        return Boolean.FALSE;
    }
}
