// Stand-in for ConstraintLayout core ConstraintWidget (constraintlayout-core is not served): the fields and sizing calls used here.
package x;

public class e_2 {
    /** Horizontal and vertical dimension behaviours. */
    public d_2[] U = {d_2.FIXED, d_2.FIXED};
    /** Dimension ratio. */
    public float Y;
    /** Match-constraint default per axis. */
    public int[] t = new int[2];
    /** Has baseline. */
    public boolean E;
    public int d0;
    public int e0;
    private int width;
    private int height;
    private int baseline;

    public int r() {
        return width;
    }

    public int l() {
        return height;
    }

    public void P(int width) {
        this.width = width;
    }

    public void M(int height) {
        this.height = height;
    }

    public void J(int baseline) {
        this.baseline = baseline;
    }
}
