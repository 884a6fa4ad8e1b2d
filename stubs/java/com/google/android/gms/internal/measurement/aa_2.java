// Stand-in for Firebase Analytics' R8-renamed flag-group interface internal.measurement.aa_2 (implemented by ba_2).
package com.google.android.gms.internal.measurement;

public interface aa_2 {
}
