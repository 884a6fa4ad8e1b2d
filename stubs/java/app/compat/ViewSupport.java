// Stand-in for androidx.core's ViewCompat (renamed app.compat.ViewSupport): only its private static view map, read by callers.
package app.compat;

import java.util.WeakHashMap;

public final class ViewSupport {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewSupport() {}
}
