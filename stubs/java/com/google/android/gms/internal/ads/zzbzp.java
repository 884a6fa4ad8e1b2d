// Stand-in for play-services-ads internal zzbzp: takes zzaps events handed on by a zzapn listener.
package com.google.android.gms.internal.ads;

public class zzbzp {
    public void zzd(zzaps event) {
        // The stand-in keeps no ad state, so the event is not used.
    }
}
