// Stand-in for a library-internal helper built around a holder (type name only).
package x1;

public class s_2 {
    public final Object owner;

    public s_2(Object owner) {
        this.owner = owner;
    }
}
