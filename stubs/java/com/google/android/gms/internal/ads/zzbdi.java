// Stand-in for AdMob internal: a custom-tabs launch callback.
package com.google.android.gms.internal.ads;

public interface zzbdi {
    void zza();
}
