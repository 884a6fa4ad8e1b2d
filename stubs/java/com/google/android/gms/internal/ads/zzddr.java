// Stands in for play-services-ads internal signal callback zzddr.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nonagon.signalgeneration.zzbk;

public class zzddr {
    public void zza(zzbk result) {
    }

    public void zzb(String error) {
    }
}
