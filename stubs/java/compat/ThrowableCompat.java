// Stand-in for Kotlin stdlib's internal reflected Throwable.addSuppressed holder (renamed compat.ThrowableCompat).
package compat;

import java.lang.reflect.Method;

public final class ThrowableCompat {
    /** Throwable.addSuppressed(Throwable), or null where the method does not exist. */
    public static final Method addSuppressedMethod = findAddSuppressed();

    private static Method findAddSuppressed() {
        try {
            return Throwable.class.getMethod("addSuppressed", Throwable.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    private ThrowableCompat() {}
}
