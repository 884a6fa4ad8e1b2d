// Stand-in for Firebase Analytics' R8-renamed flag-group holder internal.measurement.z6_2: B.A supplies the b7_2 flag group.
package com.google.android.gms.internal.measurement;

public final class z6_2 {
    public static final z6_2 B = new z6_2();

    public final PhenotypeFlagSupplier A = new PhenotypeFlagSupplier(new b7_2());
}
