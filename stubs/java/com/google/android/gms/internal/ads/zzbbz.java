// Stand-in for play-services-ads internal zzbbz (a flag key).
package com.google.android.gms.internal.ads;

public final class zzbbz {
    public final String name;

    public zzbbz(String name) {
        this.name = name;
    }
}
