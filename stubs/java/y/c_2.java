// Stand-in for ConstraintLayout core BasicMeasure.Measurer (constraintlayout-core is not served).
package y;

public interface c_2 {
}
