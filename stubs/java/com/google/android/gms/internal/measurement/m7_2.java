// Stand-in for Firebase Analytics' R8-renamed flag-group interface internal.measurement.m7_2 (implemented by n7_2).
package com.google.android.gms.internal.measurement;

public interface m7_2 {
}
