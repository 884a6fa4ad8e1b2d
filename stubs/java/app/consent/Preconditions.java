// Stand-in for Google UMP's shaded Preconditions (renamed).
package app.consent;

public final class Preconditions {
    private Preconditions() {
    }

    public static Object checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /** The measurement side's checkNotEmpty (obfuscated e): an empty or null string is an IllegalArgumentException. */
    public static String e(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    /** The measurement side's checkArgument (obfuscated b). */
    public static void b(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /** The measurement side's checkNotEmpty on an app id (obfuscated i); same check as e. */
    public static String i(String value) {
        return e(value);
    }
}
