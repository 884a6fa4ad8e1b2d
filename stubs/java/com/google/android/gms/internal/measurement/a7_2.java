// Stand-in for Firebase Analytics' R8-renamed flag-group interface internal.measurement.a7_2 (implemented by b7_2).
package com.google.android.gms.internal.measurement;

public interface a7_2 {
}
