// Stand-in for play-services-auth's GoogleSignInOptionsExtensionParcelable (version, type B, bundle), parcel.TypedParcelCreator kind 13.
package com.google.android.gms.auth.api.signin.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class GoogleSignInOptionsExtensionParcelable {
    // In this build parcel.TypedParcelCreator kind 13 reads it; this stand-in creator is not used.
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            throw new UnsupportedOperationException("GoogleSignInOptionsExtensionParcelable stand-in: read it with parcel.TypedParcelCreator(13)");
        }

        @Override
        public Object[] newArray(int size) {
            return new GoogleSignInOptionsExtensionParcelable[size];
        }
    };

    public final int A;
    public final int B;
    public final Bundle C;

    public GoogleSignInOptionsExtensionParcelable(int versionCode, int type, Bundle bundle) {
        this.A = versionCode;
        this.B = type;
        this.C = bundle;
    }
}
