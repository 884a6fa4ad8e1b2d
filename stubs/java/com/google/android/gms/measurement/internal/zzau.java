// Stand-in for Firebase Analytics' event SafeParcelable (measurement.internal.zzau): name, params, origin, time.
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class zzau extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new StandInCreator("zzau");

    public final String A;
    public final zzas B;
    public final String C;
    public final long D;

    public zzau(String name, zzas params, String origin, long timestamp) {
        this.A = name;
        this.B = params;
        this.C = origin;
        this.D = timestamp;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The real class writes its fields; this stub always throws.
        throw new UnsupportedOperationException("zzau stand-in: write it with app.analytics.TypedParcelCreator.writeEvent");
    }
}
