// Stand-in for an AdMob internal provider (obfuscated) over a wrapped provider a.
package q6;

public class b_2 {
    public Object a;
}
