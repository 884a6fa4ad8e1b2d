// Stand-in for a library-internal helper built around a holder (type name only).
package kf;

public class d_2 {
    public final Object owner;
    public final int kind;

    public d_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
