// Stand-in for Firebase Analytics' R8-renamed flag-group interface internal.measurement.f9_2 (implemented by g9_2).
package com.google.android.gms.internal.measurement;

public interface f9_2 {
}
