// Stand-in for Firebase Analytics' R8-renamed flag-group holder internal.measurement.w9_2: B.A supplies the y9_2 flag group.
package com.google.android.gms.internal.measurement;

public final class w9_2 {
    public static final w9_2 B = new w9_2();

    public final PhenotypeFlagSupplier A = new PhenotypeFlagSupplier(new y9_2());
}
