// Stand-in for a datatransport provider (misplaced in the appcompat package): get() gives the provided value.
package androidx.appcompat.widget;

public class q3_2 implements a5.b_2 {
    public Object value;
    /** The parts of the Uploader component that ui3 CallbackDispatcher.createInstance assembles. */
    public Object A, B, C, D, E, F, G;

    public q3_2() {
    }

    /** The Uploader factory's seven providers, in the order SafFileSystem.buildComponent passes them. */
    public q3_2(Object a, Object b, Object c, Object d, Object e, Object f, Object g) {
        A = a; B = b; C = c; D = d; E = e; F = f; G = g;
    }

    @Override
    public Object get() {
        return value;
    }
}
