// Stand-in for Firebase Analytics' R8-renamed flag group internal.measurement.y6_2; every flag reads as its default.
package com.google.android.gms.internal.measurement;

public final class y6_2 implements x6_2 {
    public static final PhenotypeFlag a = new PhenotypeFlag("measurement.y6_2.a", Boolean.FALSE);
}
