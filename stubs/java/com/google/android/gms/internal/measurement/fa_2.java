// Stand-in for Firebase Analytics' R8-renamed flag-group holder internal.measurement.fa_2: B.A supplies the ha_2 flag group.
package com.google.android.gms.internal.measurement;

public final class fa_2 {
    public static final fa_2 B = new fa_2();

    public final PhenotypeFlagSupplier A = new PhenotypeFlagSupplier(new ha_2());
}
