// Stands in for a GMS internal value built over a flag source (obfuscated).
package q6;

public class l0_2 {
    public final u_2 source;

    public l0_2(u_2 source) {
        this.source = source;
    }
}
