// Stand-in for Firebase Analytics' R8-renamed flag-group holder internal.measurement.m8_2: B.A supplies the o8_2 flag group.
package com.google.android.gms.internal.measurement;

public final class m8_2 {
    public static final m8_2 B = new m8_2();

    public final PhenotypeFlagSupplier A = new PhenotypeFlagSupplier(new o8_2());
}
