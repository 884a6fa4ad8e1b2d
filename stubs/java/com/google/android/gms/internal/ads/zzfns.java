// Stand-in for play-services-ads internal zzfns (timing reporter).
package com.google.android.gms.internal.ads;

public interface zzfns {
    void zza(int i, long l);

    void zzb(int i, long l, String detail);
}
