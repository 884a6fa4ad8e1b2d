// Stand-in for Firebase Analytics' R8-renamed flag-group interface internal.measurement.da (implemented by ea_2).
package com.google.android.gms.internal.measurement;

public interface da {
}
