// Stand-in for Firebase Analytics' R8-renamed flag-group interface internal.measurement.x6_2 (implemented by y6_2).
package com.google.android.gms.internal.measurement;

public interface x6_2 {
}
