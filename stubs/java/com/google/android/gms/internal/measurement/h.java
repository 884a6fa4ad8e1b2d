// Stand-in for the measurement script engine's control value (renamed h): a result that is not a plain value.
package com.google.android.gms.internal.measurement;

public class h extends p_2 {
    public h() {
        super(null);
    }
}
