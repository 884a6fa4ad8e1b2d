// Stand-in for Firebase Analytics' R8-renamed flag-group holder internal.measurement.n9_2: B supplies the p9 flag group; b() reads it.
package com.google.android.gms.internal.measurement;

public final class n9_2 {
    public static final PhenotypeFlagSupplier B = new PhenotypeFlagSupplier(new p9());

    private n9_2() {
    }

    public static Object b() {
        return B.zza();
    }
}
