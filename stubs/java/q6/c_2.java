// Stand-in for an AdMob internal value built over a provider (obfuscated).
package q6;

public class c_2 {
    public final b_2 provider;

    public c_2(b_2 provider) {
        this.provider = provider;
    }
}
