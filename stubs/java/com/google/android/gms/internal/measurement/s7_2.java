// Stand-in for Firebase Analytics' R8-renamed flag-group interface internal.measurement.s7_2 (implemented by t7_2).
package com.google.android.gms.internal.measurement;

public interface s7_2 {
}
