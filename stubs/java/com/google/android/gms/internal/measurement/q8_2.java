// Stand-in for Firebase Analytics' R8-renamed flag-group interface internal.measurement.q8_2 (implemented by r8_2).
package com.google.android.gms.internal.measurement;

public interface q8_2 {
}
