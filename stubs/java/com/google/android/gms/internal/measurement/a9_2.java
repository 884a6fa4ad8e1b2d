// Stand-in for Firebase Analytics' R8-renamed flag group internal.measurement.a9_2; every flag reads as its default.
package com.google.android.gms.internal.measurement;

public final class a9_2 implements z8_2 {
    public static final PhenotypeFlag a = new PhenotypeFlag("measurement.a9_2.a", Boolean.FALSE);
}
