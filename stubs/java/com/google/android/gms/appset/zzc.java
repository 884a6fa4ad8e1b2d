// Stand-in for play-services-appset's internal SafeParcelable zzc (an id and its scope), read by parcel.TypedParcelCreator kind 9.
package com.google.android.gms.appset;

public class zzc {
    public final String A;
    public final int B;

    public zzc(String id, int scope) {
        this.A = id;
        this.B = scope;
    }
}
