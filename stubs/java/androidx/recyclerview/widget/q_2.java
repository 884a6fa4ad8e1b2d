// Stand-in for recyclerview DiffUtil.PostponedUpdate (obfuscated q, private): a = position in its own list, b = current position, c = whether it is a removal.
package androidx.recyclerview.widget;

public class q_2 {
    public int a;
    public int b;
    public boolean c;

    public q_2(int a, int b, boolean c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
