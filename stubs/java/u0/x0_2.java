// Stand-in for androidx.core's ViewCompat (obfuscated u0.x0_2): only its private static view-property map, read by callers.
package u0;

import java.util.WeakHashMap;

public final class x0_2 {
    public static final WeakHashMap a = new WeakHashMap();

    private x0_2() {}
}
