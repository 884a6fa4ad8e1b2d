// Stand-in for Firebase Analytics' R8-renamed flag group internal.measurement.r8_2; every flag reads as its default.
package com.google.android.gms.internal.measurement;

public final class r8_2 implements q8_2 {
    public static final PhenotypeFlag a = new PhenotypeFlag("measurement.r8_2.a", Boolean.FALSE);
}
