// Stand-in for Firebase Analytics' R8-renamed flag-group holder internal.measurement.ia_2: B.A supplies the ka_2 flag group.
package com.google.android.gms.internal.measurement;

public final class ia_2 {
    public static final ia_2 B = new ia_2();

    public final PhenotypeFlagSupplier A = new PhenotypeFlagSupplier(new ka_2());
}
