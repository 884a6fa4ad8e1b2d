// Stand-in for Firebase Analytics' R8-renamed flag-group interface internal.measurement.n8_2 (implemented by o8_2).
package com.google.android.gms.internal.measurement;

public interface n8_2 {
}
