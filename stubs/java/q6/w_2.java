// Stands in for a GMS internal null check (obfuscated).
package q6;

public final class w_2 {
    private w_2() {
    }

    public static void c(Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
    }
}
