// Stand-in for Firebase Analytics' R8-renamed flag-group holder internal.measurement.z9_2: B.A supplies the ba_2 flag group.
package com.google.android.gms.internal.measurement;

public final class z9_2 {
    public static final z9_2 B = new z9_2();

    public final PhenotypeFlagSupplier A = new PhenotypeFlagSupplier(new ba_2());
}
