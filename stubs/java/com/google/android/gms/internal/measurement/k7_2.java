// Stand-in for Firebase Analytics' R8-renamed flag group internal.measurement.k7_2; every flag reads as its default.
package com.google.android.gms.internal.measurement;

public final class k7_2 implements j7 {
    public static final PhenotypeFlag a = new PhenotypeFlag("measurement.k7_2.a", Boolean.FALSE);
    public static final PhenotypeFlag b = new PhenotypeFlag("measurement.k7_2.b", Boolean.FALSE);
}
