// Stand-in for ConstraintLayout core ConstraintWidgetContainer (constraintlayout-core is not served).
package x;

import java.util.ArrayList;

public class f_2 extends e_2 {
    /** Children. */
    public ArrayList u0 = new ArrayList();
    /** Dependency graph; a marks it dirty. */
    public final Graph w0 = new Graph();
    /** Measure pass. */
    public int x0;

    /** Re-lays out the children (no solver here). */
    public void V() {
    }

    public static final class Graph {
        public boolean a;
    }
}
