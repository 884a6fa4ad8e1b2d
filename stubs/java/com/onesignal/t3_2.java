// Stand-in for OneSignal's preferences helper (obfuscated t3): a = the prefs name, e = read a string.
package com.onesignal;

import java.util.HashMap;
import java.util.Map;

public final class t3_2 {
    public static final String a = "OneSignal";
    private static final Map<String, String> values = new HashMap<>();

    private t3_2() {
    }

    public static String e(String prefs, String key, String defValue) {
        String value = values.get(prefs + "/" + key);
        return value != null ? value : defValue;
    }
}
