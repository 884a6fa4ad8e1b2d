// Stand-in for play-services-appset's internal SafeParcelable zza (two strings), read by parcel.TypedParcelCreator kind 8.
package com.google.android.gms.appset;

public class zza {
    public final String A;
    public final String B;

    public zza(String first, String second) {
        this.A = first;
        this.B = second;
    }
}
