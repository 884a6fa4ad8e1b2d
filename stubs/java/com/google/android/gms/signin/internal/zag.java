// Stand-in for play-services-base's granted-scopes SafeParcelable (signin.internal.zag), parcel.TypedParcelCreator kind 20.
package com.google.android.gms.signin.internal;

import java.util.List;

public class zag {
    public final String A;
    public final List B;

    public zag(String token, List grantedScopes) {
        this.A = token;
        this.B = grantedScopes;
    }
}
