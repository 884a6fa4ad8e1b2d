package builders;

/**
 * Outlined string-building helper: appends the two parts to the builder and returns its text.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static String appendAndGet(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
