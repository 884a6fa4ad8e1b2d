// Stand-in for play-services-base's resolve-account response SafeParcelable (common.internal.zav); no reader for it in this build.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class zav {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            throw new UnsupportedOperationException("zav stand-in: not read in this build");
        }

        @Override
        public Object[] newArray(int size) {
            return new zav[size];
        }
    };
}
