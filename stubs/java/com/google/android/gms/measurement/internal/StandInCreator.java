// Stand-in helper for the CREATORs of the measurement SafeParcelables (zzac, zzas, zzau, zzlk, zzq):
// in this build they are read by app.analytics.TypedParcelCreator, not by these stand-ins.
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

final class StandInCreator implements Parcelable.Creator {
    private final String name;

    StandInCreator(String name) {
        this.name = name;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        throw new UnsupportedOperationException(name + " stand-in: read it with app.analytics.TypedParcelCreator");
    }

    @Override
    public Object[] newArray(int size) {
        throw new UnsupportedOperationException(name + " stand-in: read it with app.analytics.TypedParcelCreator");
    }
}
