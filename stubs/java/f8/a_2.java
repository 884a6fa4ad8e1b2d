// Stand-in for a small library string helper (obfuscated): joins its parts into one message.
package f8;

public final class a_2 {
    private a_2() {
    }

    public static String h(String first, Object second, String third, int fourth) {
        return first + second + third + fourth;
    }
}
