// Stand-in for Firebase Analytics' value helper (renamed app.analytics.ValueUtils): null-safe equality.
package app.analytics;

public final class ValueUtils {
    private ValueUtils() {
    }

    public static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
