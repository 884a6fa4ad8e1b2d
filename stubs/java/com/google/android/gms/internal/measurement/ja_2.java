// Stand-in for Firebase Analytics' R8-renamed flag-group interface internal.measurement.ja_2 (implemented by ka_2).
package com.google.android.gms.internal.measurement;

public interface ja_2 {
}
