// Stand-in for play-services-base's sign-in result SafeParcelable (signin.internal.zaa), parcel.TypedParcelCreator kind 19.
package com.google.android.gms.signin.internal;

import android.content.Intent;

public class zaa {
    public final int A;
    public final int B;
    public final Intent C;

    public zaa(int versionCode, int connectionResultCode, Intent resolution) {
        this.A = versionCode;
        this.B = connectionResultCode;
        this.C = resolution;
    }
}
