/*
 * Joins two, three or four strings left to right with +, so a null argument appears as the four
 * characters null in the result.
 */
package text;

/**
 * Shared string-joining helpers (the optimizer's outlined string concatenations).
 */
public final class Strings {
    private Strings() {
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }

    public static String concat4(String a, String b, String c, String d) {
        return a + b + c + d;
    }
}
