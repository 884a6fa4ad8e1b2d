// Stand-in for Firebase Analytics' R8-renamed flag-group holder internal.measurement.p8_2: B.A supplies the r8_2 flag group.
package com.google.android.gms.internal.measurement;

public final class p8_2 {
    public static final p8_2 B = new p8_2();

    public final PhenotypeFlagSupplier A = new PhenotypeFlagSupplier(new r8_2());
}
