// Stand-in for Firebase Analytics' R8-renamed flag group internal.measurement.h7_2; every flag reads as its default.
package com.google.android.gms.internal.measurement;

public final class h7_2 implements g7_2 {
    public static final PhenotypeFlag a = new PhenotypeFlag("measurement.h7_2.a", Long.valueOf(0L));
}
