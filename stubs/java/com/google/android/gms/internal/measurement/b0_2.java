// Stand-in for play-services' R8-renamed Parcel helper (internal.measurement.b0_2): writes and reads a nullable Parcelable.
package com.google.android.gms.internal.measurement;

import android.os.Parcel;
import android.os.Parcelable;

public final class b0_2 {
    private b0_2() {
    }

    /** Writes a presence flag (0 or 1), then the value. */
    public static void c(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    /** Reads what c wrote: null for flag 0, else one value from creator. */
    public static Parcelable a(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() == 0 ? null : (Parcelable) creator.createFromParcel(parcel);
    }
}
