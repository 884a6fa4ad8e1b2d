// Stand-in for a recyclerview AsyncListDiffer internal (obfuscated c): old list C, new list D, differ config E.
package androidx.recyclerview.widget;

public class c_2 {
    public Object C;
    public Object D;
    public Object E;
    /** The differ generation this result was computed for. */
    public int B;
}
