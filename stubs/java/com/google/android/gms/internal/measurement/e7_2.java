// Stand-in for Firebase Analytics' R8-renamed flag group internal.measurement.e7_2; every flag reads as its default.
package com.google.android.gms.internal.measurement;

public final class e7_2 {
    public static final PhenotypeFlag u = new PhenotypeFlag("measurement.e7_2.u", Long.valueOf(0L));
    public static final PhenotypeFlag B = new PhenotypeFlag("measurement.e7_2.B", Long.valueOf(0L));
    public static final PhenotypeFlag E = new PhenotypeFlag("measurement.e7_2.E", Long.valueOf(0L));
    public static final PhenotypeFlag A = new PhenotypeFlag("measurement.e7_2.A", Long.valueOf(0L));
    public static final PhenotypeFlag f = new PhenotypeFlag("measurement.e7_2.f", "");
    public static final PhenotypeFlag e = new PhenotypeFlag("measurement.e7_2.e", "");
}
