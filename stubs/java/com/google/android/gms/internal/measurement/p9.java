// Stand-in for Firebase Analytics' R8-renamed flag group internal.measurement.p9; every flag reads as its default.
package com.google.android.gms.internal.measurement;

public final class p9 {
    public static final PhenotypeFlag a = new PhenotypeFlag("measurement.p9.a", Boolean.FALSE);
    public static final PhenotypeFlag b = new PhenotypeFlag("measurement.p9.b", Boolean.FALSE);
    public static final PhenotypeFlag c = new PhenotypeFlag("measurement.p9.c", Boolean.FALSE);
}
