// Stand-in for Firebase Analytics' R8-renamed flag-group holder internal.measurement.f7_2: B.A supplies the h7_2 flag group.
package com.google.android.gms.internal.measurement;

public final class f7_2 {
    public static final f7_2 B = new f7_2();

    public final PhenotypeFlagSupplier A = new PhenotypeFlagSupplier(new h7_2());
}
