// Stand-in for Firebase Analytics' R8-renamed cached config result (internal.measurement.j0_2), built from a b2_2 entry.
package com.google.android.gms.internal.measurement;

public class j0_2 {
    public final b2_2 entry;

    public j0_2(b2_2 entry) {
        this.entry = entry;
    }
}
