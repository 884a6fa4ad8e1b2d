// Stand-in for Firebase Analytics' R8-renamed flag group internal.measurement.n7_2; every flag reads as its default.
package com.google.android.gms.internal.measurement;

public final class n7_2 implements m7_2 {
    public static final PhenotypeFlag a = new PhenotypeFlag("measurement.n7_2.a", Boolean.FALSE);
}
