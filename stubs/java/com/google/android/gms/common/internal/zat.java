// Stand-in for play-services-base's resolve-account request SafeParcelable (common.internal.zat); no reader for it in this build.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class zat {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            throw new UnsupportedOperationException("zat stand-in: not read in this build");
        }

        @Override
        public Object[] newArray(int size) {
            return new zat[size];
        }
    };
}
