// Stand-in for ConstraintLayout core BasicMeasure.Measure (constraintlayout-core is not served).
package y;

import x.d_2;

public class b_2 {
    public d_2 a;
    public d_2 b;
    public int c;
    public int d;
    public int e;
    public int f;
    public int g;
    public boolean h;
    public boolean i;
    public int j;
}
