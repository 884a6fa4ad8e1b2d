// Stand-in for Firebase Analytics' R8-renamed flag-group interface internal.measurement.x9_2 (implemented by y9_2).
package com.google.android.gms.internal.measurement;

public interface x9_2 {
}
