// Stand-in for ConstraintLayout core's SolverVariable (renamed; constraintlayout-core is not served).
package solver;

public class SolverEntry {
    public float[] strengths = new float[9];
}
