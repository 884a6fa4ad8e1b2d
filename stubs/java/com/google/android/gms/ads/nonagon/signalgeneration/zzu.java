// Stand-in for play-services-ads internal nonagon.signalgeneration.zzu (a cached signal entry; zzb is read).
package com.google.android.gms.ads.nonagon.signalgeneration;

public final class zzu {
    public final String zzb;

    public zzu(String zzb) {
        this.zzb = zzb;
    }
}
