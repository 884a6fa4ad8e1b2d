// Stand-in for play-services-ads internal zzgbo (future callback: zza on failure, zzb on success).
package com.google.android.gms.internal.ads;

public interface zzgbo {
    void zza(Throwable th);

    void zzb(Object result);
}
