// Stand-in for Firebase Analytics' R8-renamed flag-group interface internal.measurement.z8_2 (implemented by a9_2).
package com.google.android.gms.internal.measurement;

public interface z8_2 {
}
