// Stand-in for Firebase Analytics' R8-renamed flag-group holder internal.measurement.w6_2: B.A supplies the y6_2 flag group.
package com.google.android.gms.internal.measurement;

public final class w6_2 {
    public static final w6_2 B = new w6_2();

    public final PhenotypeFlagSupplier A = new PhenotypeFlagSupplier(new y6_2());
}
