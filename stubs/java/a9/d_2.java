// Stand-in for Unity Ads SCAR ad loader state (obfuscated a9.d): loaded ad, request info and cache.
package a9;

public class d_2 {
    public Object B;
    public Object C;
    public Object D;
    public int kind;

    public d_2() {
    }

    /** A task posted for the owner B with two values C and D (used by Firebase Analytics code as kind 27). */
    public d_2(Object owner, Object first, Object second, int kind) {
        this.B = owner;
        this.C = first;
        this.D = second;
        this.kind = kind;
    }
}
