// Stand-in for Firebase Analytics' R8-renamed flag-group holder internal.measurement.r7_2: B.A supplies the t7_2 flag group.
package com.google.android.gms.internal.measurement;

public final class r7_2 {
    public static final r7_2 B = new r7_2();

    public final PhenotypeFlagSupplier A = new PhenotypeFlagSupplier(new t7_2());
}
