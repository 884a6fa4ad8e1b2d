// Stand-in for a library preconditions helper (renamed checks.Checks): argument and state checks.
package checks;

public final class Checks {
    private Checks() {
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(Object message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message == null ? null : String.valueOf(message));
        }
    }
}
