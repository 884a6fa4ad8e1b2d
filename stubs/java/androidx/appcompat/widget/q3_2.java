// Stand-in for a datatransport provider (misplaced in the appcompat package): get() gives the provided value.
package androidx.appcompat.widget;

public class q3_2 implements a5.b_2 {
    public Object value;
    /** The parts of the Uploader component that ui3 CallbackDispatcher.createInstance assembles. */
    public Object A, B, C, D, E, F, G;

    @Override
    public Object get() {
        return value;
    }
}
