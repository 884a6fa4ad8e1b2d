// Stand-in for ConstraintLayout.Measurer (private in ConstraintLayout): measures one widget; the
// stand-in keeps the requested size.
package androidx.constraintlayout.widget;

import x.d_2;
import x.e_2;
import y.c_2;

public class b_2 implements c_2 {
    public void b(e_2 widget, y.b_2 measure) {
        measure.e = measure.a == d_2.FIXED ? measure.c : widget.r();
        measure.f = measure.b == d_2.FIXED ? measure.d : widget.l();
    }
}
