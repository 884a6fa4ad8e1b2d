// Stand-in for play-services-ads internal zzfsj (LMD overlay result: code and text).
package com.google.android.gms.internal.ads;

public abstract class zzfsj {
    public abstract int zza();

    public abstract String zzb();
}
