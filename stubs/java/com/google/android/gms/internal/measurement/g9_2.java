// Stand-in for Firebase Analytics' R8-renamed flag group internal.measurement.g9_2; every flag reads as its default.
package com.google.android.gms.internal.measurement;

public final class g9_2 implements f9_2 {
    public static final PhenotypeFlag a = new PhenotypeFlag("measurement.g9_2.a", Boolean.FALSE);
    public static final PhenotypeFlag b = new PhenotypeFlag("measurement.g9_2.b", Boolean.FALSE);
}
