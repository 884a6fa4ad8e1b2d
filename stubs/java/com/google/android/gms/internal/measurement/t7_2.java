// Stand-in for Firebase Analytics' R8-renamed flag group internal.measurement.t7_2; every flag reads as its default.
package com.google.android.gms.internal.measurement;

public final class t7_2 implements s7_2 {
    public static final PhenotypeFlag a = new PhenotypeFlag("measurement.t7_2.a", Boolean.FALSE);
    public static final PhenotypeFlag b = new PhenotypeFlag("measurement.t7_2.b", Boolean.FALSE);
    public static final PhenotypeFlag c = new PhenotypeFlag("measurement.t7_2.c", Boolean.FALSE);
}
