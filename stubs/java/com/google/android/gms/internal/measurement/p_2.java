// Stand-in for the measurement script engine's value type (renamed p_2): a wrapped value, with the true/false constants.
package com.google.android.gms.internal.measurement;

public class p_2 {
    public static final p_2 m = new p_2(Boolean.TRUE);
    public static final p_2 n = new p_2(Boolean.FALSE);

    public final Object value;

    public p_2(Object value) {
        this.value = value;
    }

    /** The value as a boolean: false for null, false and zero, true otherwise. */
    public Boolean zzg() {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue() != 0;
        }
        return value != null;
    }

    /** The value as a string. */
    public String zzi() {
        return String.valueOf(value);
    }
}
