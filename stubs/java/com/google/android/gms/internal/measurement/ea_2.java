// Stand-in for Firebase Analytics' R8-renamed flag group internal.measurement.ea_2; every flag reads as its default.
package com.google.android.gms.internal.measurement;

public final class ea_2 implements da {
    public static final PhenotypeFlag a = new PhenotypeFlag("measurement.ea_2.a", Boolean.FALSE);
}
