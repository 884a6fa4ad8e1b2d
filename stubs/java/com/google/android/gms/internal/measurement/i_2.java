// Stand-in for the measurement script engine's number value (renamed i_2).
package com.google.android.gms.internal.measurement;

public class i_2 extends p_2 {
    public i_2(Double number) {
        super(number);
    }
}
