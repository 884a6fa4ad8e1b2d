// Stand-in for play-services-auth's GoogleSignInAccount: only the fields parcel.TypedParcelCreator kind 11 reads.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

import java.util.List;

/**
 * Public fields and constructor here; the real class exposes this data through getters such as
 * getEmail and getIdToken.
 */
public class GoogleSignInAccount {
    public final int A;
    public final String B;
    public final String C;
    public final String D;
    public final String E;
    public final Uri F;
    public final String G;
    public final long H;
    public final String I;
    public final List J;
    public final String K;
    public final String L;

    public GoogleSignInAccount(int versionCode, String id, String idToken, String email, String displayName,
            Uri photoUrl, String serverAuthCode, long expirationTimeSecs, String obfuscatedIdentifier,
            List grantedScopes, String givenName, String familyName) {
        this.A = versionCode;
        this.B = id;
        this.C = idToken;
        this.D = email;
        this.E = displayName;
        this.F = photoUrl;
        this.G = serverAuthCode;
        this.H = expirationTimeSecs;
        this.I = obfuscatedIdentifier;
        this.J = grantedScopes;
        this.K = givenName;
        this.L = familyName;
    }
}
