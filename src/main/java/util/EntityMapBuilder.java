package util;

/**
 * String concatenation helper (a followed by b; null is appended as "null").
 */
public final class EntityMapBuilder {

    private EntityMapBuilder() {
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    /** A builder holding a, b and c in that order. */
    public static StringBuilder builderOf(String a, String b, String c) {
        StringBuilder builder = new StringBuilder();
        builder.append(a);
        builder.append(b);
        builder.append(c);
        return builder;
    }
}
