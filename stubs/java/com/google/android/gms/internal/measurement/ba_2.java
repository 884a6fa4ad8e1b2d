// Stand-in for Firebase Analytics' R8-renamed flag group internal.measurement.ba_2; every flag reads as its default.
package com.google.android.gms.internal.measurement;

public final class ba_2 implements aa_2 {
    public static final PhenotypeFlag a = new PhenotypeFlag("measurement.ba_2.a", Boolean.FALSE);
}
