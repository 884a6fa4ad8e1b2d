// Stand-in for play-services-auth's GoogleSignInOptions: the fields and CREATOR used by parcel.TypedParcelCreator kind 12.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Map;

public class GoogleSignInOptions {
    // In this build parcel.TypedParcelCreator kind 12 reads it; this stand-in creator is not used.
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            // The real CREATOR builds the options from the parcel; this one always throws.
            throw new UnsupportedOperationException("GoogleSignInOptions stand-in: read it with parcel.TypedParcelCreator(12)");
        }

        @Override
        public Object[] newArray(int size) {
            return new GoogleSignInOptions[size];
        }
    };

    /**
     * The real class exposes these values through getters such as getAccount and
     * getServerClientId.
     */
    public final int A;
    public final ArrayList B;
    public final Account C;
    public final boolean D;
    public final boolean E;
    public final boolean F;
    public final String G;
    public final String H;
    public final Map I;
    public final String J;

    public GoogleSignInOptions(int versionCode, ArrayList scopes, Account account, boolean idTokenRequested,
            boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId,
            String hostedDomain, Map extensions, String logSessionId) {
        this.A = versionCode;
        this.B = scopes;
        this.C = account;
        this.D = idTokenRequested;
        this.E = serverAuthCodeRequested;
        this.F = forceCodeForRefreshToken;
        this.G = serverClientId;
        this.H = hostedDomain;
        this.I = extensions;
        this.J = logSessionId;
    }
}
