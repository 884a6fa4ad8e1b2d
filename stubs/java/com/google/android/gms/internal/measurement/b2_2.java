// Stand-in for Firebase Analytics' R8-renamed config proto (internal.measurement.b2_2); q() is its entry count.
package com.google.android.gms.internal.measurement;

public class b2_2 {
    public final int count;

    public b2_2(int count) {
        this.count = count;
    }

    public int q() {
        return count;
    }
}
