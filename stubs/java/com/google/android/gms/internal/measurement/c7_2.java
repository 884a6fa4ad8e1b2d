// Stand-in for Firebase Analytics' R8-renamed flag-group holder internal.measurement.c7_2: B supplies the e7_2 flag group.
package com.google.android.gms.internal.measurement;

public final class c7_2 {
    public static final PhenotypeFlagSupplier B = new PhenotypeFlagSupplier(new e7_2());

    private c7_2() {
    }
}
