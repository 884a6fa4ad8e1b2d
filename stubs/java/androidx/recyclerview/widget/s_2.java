// Stand-in for recyclerview DiffUtil.Diagonal (obfuscated s, package-private): a run of matching items starting at old position a and new position b, c items long.
package androidx.recyclerview.widget;

public class s_2 {
    public int a;
    public int b;
    public int c;
}
