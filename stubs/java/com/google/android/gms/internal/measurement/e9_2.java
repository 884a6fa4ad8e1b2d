// Stand-in for Firebase Analytics' R8-renamed flag-group holder internal.measurement.e9_2: B.A supplies the g9_2 flag group.
package com.google.android.gms.internal.measurement;

public final class e9_2 {
    public static final e9_2 B = new e9_2();

    public final PhenotypeFlagSupplier A = new PhenotypeFlagSupplier(new g9_2());
}
