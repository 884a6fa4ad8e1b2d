// Stand-in for Firebase Analytics' R8-renamed flag group internal.measurement.ha_2; every flag reads as its default.
package com.google.android.gms.internal.measurement;

public final class ha_2 implements ga_2 {
    public static final PhenotypeFlag a = new PhenotypeFlag("measurement.ha_2.a", Boolean.FALSE);
}
