// Stand-in for the measurement script engine's object value (renamed l_2): named properties.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;

public class l_2 extends p_2 {
    private final HashMap<String, p_2> properties = new HashMap<>();

    public l_2() {
        super(null);
    }

    /** Whether the object has the property. */
    public boolean zzt(String name) {
        return properties.containsKey(name);
    }

    /** The property's value. */
    public p_2 zzf(String name) {
        return properties.get(name);
    }
}
