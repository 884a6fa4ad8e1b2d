// Stand-in for Firebase Analytics' R8-renamed flag-group holder internal.measurement.i7_2: B.A supplies the k7_2 flag group.
package com.google.android.gms.internal.measurement;

public final class i7_2 {
    public static final i7_2 B = new i7_2();

    public final PhenotypeFlagSupplier A = new PhenotypeFlagSupplier(new k7_2());
}
