// Stand-in for an AdMob internal value built over a provider and a flag source (obfuscated).
package q6;

public class j_2 {
    public final Object provider;
    public final u_2 source;

    public j_2(Object provider, u_2 source) {
        this.provider = provider;
        this.source = source;
    }
}
