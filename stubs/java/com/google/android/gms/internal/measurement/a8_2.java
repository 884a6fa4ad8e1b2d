// Stand-in for Firebase Analytics' R8-renamed flag-group holder internal.measurement.a8_2: B.A supplies the c8_2 flag group.
package com.google.android.gms.internal.measurement;

public final class a8_2 {
    public static final a8_2 B = new a8_2();

    public final PhenotypeFlagSupplier A = new PhenotypeFlagSupplier(new c8_2());
}
