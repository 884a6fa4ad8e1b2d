// Stand-in for Firebase Analytics' R8-renamed flag-group interface internal.measurement.j7 (implemented by k7_2).
package com.google.android.gms.internal.measurement;

public interface j7 {
}
