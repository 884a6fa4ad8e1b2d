// Stand-in for Firebase Analytics' R8-renamed flag-group holder internal.measurement.y8: B.A supplies the a9_2 flag group.
package com.google.android.gms.internal.measurement;

public final class y8 {
    public static final y8 B = new y8();

    public final PhenotypeFlagSupplier A = new PhenotypeFlagSupplier(new a9_2());
}
