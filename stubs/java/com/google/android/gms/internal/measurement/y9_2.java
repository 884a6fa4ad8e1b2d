// Stand-in for Firebase Analytics' R8-renamed flag group internal.measurement.y9_2; every flag reads as its default.
package com.google.android.gms.internal.measurement;

public final class y9_2 implements x9_2 {
    public static final PhenotypeFlag a = new PhenotypeFlag("measurement.y9_2.a", Boolean.FALSE);
    public static final PhenotypeFlag b = new PhenotypeFlag("measurement.y9_2.b", Boolean.FALSE);
}
