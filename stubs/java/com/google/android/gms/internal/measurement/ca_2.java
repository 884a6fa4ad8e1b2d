// Stand-in for Firebase Analytics' R8-renamed flag-group holder internal.measurement.ca_2: B.A supplies the ea_2 flag group.
package com.google.android.gms.internal.measurement;

public final class ca_2 {
    public static final ca_2 B = new ca_2();

    public final PhenotypeFlagSupplier A = new PhenotypeFlagSupplier(new ea_2());
}
