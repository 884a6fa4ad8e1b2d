// Stand-in for Unity Ads SCAR ad loader state (obfuscated a9.d): loaded ad, request info and cache.
package a9;

public class d_2 {
    public Object B;
    public Object C;
    public Object D;
}
