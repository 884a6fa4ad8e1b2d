// Stand-in for Firebase Analytics' R8-renamed flag-group interface internal.measurement.b8_2 (implemented by c8_2).
package com.google.android.gms.internal.measurement;

public interface b8_2 {
}
