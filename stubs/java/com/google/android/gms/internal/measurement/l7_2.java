// Stand-in for Firebase Analytics' R8-renamed flag-group holder internal.measurement.l7_2: B.A supplies the n7_2 flag group.
package com.google.android.gms.internal.measurement;

public final class l7_2 {
    public static final l7_2 B = new l7_2();

    public final PhenotypeFlagSupplier A = new PhenotypeFlagSupplier(new n7_2());
}
