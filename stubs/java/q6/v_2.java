// Stands in for a GMS internal holder of the shared flag source (obfuscated).
package q6;

public final class v_2 {
    public static final u_2 b = new u_2();

    private v_2() {
    }
}
