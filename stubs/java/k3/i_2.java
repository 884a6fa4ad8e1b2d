// Stand-in for a Glide pooled object (obfuscated k3.i) built from two parts.
package k3;

public class i_2 {
    public final x5.g_2 first;
    public final n6.e_2 second;

    public i_2(x5.g_2 first, n6.e_2 second) {
        this.first = first;
        this.second = second;
    }
}
