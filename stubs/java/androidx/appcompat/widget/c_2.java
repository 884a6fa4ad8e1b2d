// Stand-in for the appcompat StateListAnimator animator listener (an anonymous class in appcompat).
package androidx.appcompat.widget;

import android.animation.AnimatorListenerAdapter;

public class c_2 extends AnimatorListenerAdapter {
    public final Object owner;
    public final int kind;

    public c_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
