// Stand-in for Unity Ads SCAR ad loader state (obfuscated w2.a): loaded ad B, request info C and cache D.
package w2;

public class a_2 {
    public Object B;
    public Object C;
    public Object D;
}
