// Stand-in for play-services-base's sign-in response SafeParcelable (signin.internal.zak), parcel.TypedParcelCreator kind 22.
package com.google.android.gms.signin.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;

/**
 * Unlike the real class, not Parcelable here.
 */
public class zak {
    public final int A;
    public final ConnectionResult B;
    public final zav C;

    public zak(int versionCode, ConnectionResult connectionResult, zav response) {
        this.A = versionCode;
        this.B = connectionResult;
        this.C = response;
    }
}
