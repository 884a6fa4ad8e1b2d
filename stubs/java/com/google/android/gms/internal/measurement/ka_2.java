// Stand-in for Firebase Analytics' R8-renamed flag group internal.measurement.ka_2; every flag reads as its default.
package com.google.android.gms.internal.measurement;

public final class ka_2 implements ja_2 {
    public static final PhenotypeFlag a = new PhenotypeFlag("measurement.ka_2.a", Boolean.FALSE);
}
