// Stand-in for a library-internal merged class: a datatransport clock (kind 17: wall time) and an appcompat state-list animator tuple (specs and animator).
package ae;

import android.animation.ValueAnimator;

public class e_2 {
    public final int kind;
    public int[] specs;
    public ValueAnimator animator;

    public e_2(int kind) {
        this.kind = kind;
    }

    public e_2(int[] specs, ValueAnimator animator) {
        this.kind = 0;
        this.specs = specs;
        this.animator = animator;
    }

    public long a() {
        return System.currentTimeMillis();
    }
}
