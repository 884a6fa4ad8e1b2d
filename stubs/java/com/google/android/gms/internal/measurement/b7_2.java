// Stand-in for Firebase Analytics' R8-renamed flag group internal.measurement.b7_2; every flag reads as its default.
package com.google.android.gms.internal.measurement;

public final class b7_2 implements a7_2 {
    public static final PhenotypeFlag a = new PhenotypeFlag("measurement.b7_2.a", Boolean.FALSE);
}
