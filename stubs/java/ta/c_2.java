// Stand-in for Unity Ads SCAR interstitial ad listener wrapper (holds the handler holder).
package ta;

public class c_2 {
    public final Object owner;
    public final int kind;

    public c_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
