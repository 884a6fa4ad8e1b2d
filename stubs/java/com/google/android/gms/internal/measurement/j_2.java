// Stand-in for the measurement script engine's function value (renamed j_2).
package com.google.android.gms.internal.measurement;

public abstract class j_2 extends p_2 implements o_2 {
    protected j_2() {
        super(null);
    }
}
