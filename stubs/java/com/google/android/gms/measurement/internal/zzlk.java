// Stand-in for Firebase Analytics' user-attribute SafeParcelable (measurement.internal.zzlk):
// version, name, set time, and one of a long, float, string or double value, with its origin.
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class zzlk extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new StandInCreator("zzlk");

    public final int A;
    public final String B;
    public final long C;
    public final Long D;
    public final String E;
    public final String F;
    public final Double G;

    public zzlk(int version, String name, long setTimestamp, Long longValue, Float floatValue, String stringValue,
            String origin, Double doubleValue) {
        this.A = version;
        this.B = name;
        this.C = setTimestamp;
        this.D = longValue;
        this.E = stringValue;
        this.F = origin;
        // A float value is kept as a double, as version 1 attributes store it.
        this.G = version == 1 ? (floatValue != null ? Double.valueOf(floatValue.doubleValue()) : null) : doubleValue;
    }

    /** The value: the string, else the long, else the double (null when none is set). */
    public Object G() {
        if (E != null) {
            return E;
        }
        if (D != null) {
            return D;
        }
        return G;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        throw new UnsupportedOperationException("zzlk stand-in: write it with app.analytics.TypedParcelCreator.writeUserAttribute");
    }
}
