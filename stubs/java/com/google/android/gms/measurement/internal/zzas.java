// Stand-in for Firebase Analytics' event-params SafeParcelable (measurement.internal.zzas): wraps a Bundle.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class zzas extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new StandInCreator("zzas");

    public final Bundle A;

    public zzas(Bundle bundle) {
        this.A = bundle;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes only the Bundle, without the real class's SafeParcel header.
        parcel.writeBundle(A);
    }
}
