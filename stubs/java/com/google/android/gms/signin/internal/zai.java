// Stand-in for play-services-base's sign-in request SafeParcelable (signin.internal.zai), parcel.TypedParcelCreator kind 21.
package com.google.android.gms.signin.internal;

import com.google.android.gms.common.internal.zat;

public class zai {
    public final int A;
    public final zat B;

    public zai(int versionCode, zat request) {
        this.A = versionCode;
        this.B = request;
    }
}
