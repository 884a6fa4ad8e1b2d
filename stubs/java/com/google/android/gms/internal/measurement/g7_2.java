// Stand-in for Firebase Analytics' R8-renamed flag-group interface internal.measurement.g7_2 (implemented by h7_2).
package com.google.android.gms.internal.measurement;

public interface g7_2 {
}
