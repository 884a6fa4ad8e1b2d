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
}
