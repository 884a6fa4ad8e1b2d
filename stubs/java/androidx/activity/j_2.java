// Stand-in for a library-internal runnable (GMS AppSet daily clean-up task); the stand-in has no work to do.
package androidx.activity;

public class j_2 implements Runnable {
    public final Object target;
    public final int kind;

    public j_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
