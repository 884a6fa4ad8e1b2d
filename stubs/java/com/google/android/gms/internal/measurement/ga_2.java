// Stand-in for Firebase Analytics' R8-renamed flag-group interface internal.measurement.ga_2 (implemented by ha_2).
package com.google.android.gms.internal.measurement;

public interface ga_2 {
}
