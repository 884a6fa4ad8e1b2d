// Stand-in for Firebase Analytics' R8-renamed flag group internal.measurement.c8_2; every flag reads as its default.
package com.google.android.gms.internal.measurement;

public final class c8_2 implements b8_2 {
    public static final PhenotypeFlag a = new PhenotypeFlag("measurement.c8_2.a", Boolean.FALSE);
}
