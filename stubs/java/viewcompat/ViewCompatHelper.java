// Stand-in for AndroidX core ViewCompat's internal static map of views (renamed; private in ViewCompat).
package viewcompat;

import java.util.WeakHashMap;

public final class ViewCompatHelper {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewCompatHelper() {
    }
}
