// Stand-in for play-services-ads internal zzfsk (LMD overlay result listener).
package com.google.android.gms.internal.ads;

public interface zzfsk {
    void zza(zzfsj result);
}
