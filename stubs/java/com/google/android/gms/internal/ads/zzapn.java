// Stand-in for play-services-ads internal listener zzapn (receives zzaps events).
package com.google.android.gms.internal.ads;

public interface zzapn {
    void zza(zzaps event);
}
