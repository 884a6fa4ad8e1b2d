// Stand-in for ConstraintLayout core ConstraintWidget.DimensionBehaviour (constraintlayout-core is not served).
package x;

public enum d_2 {
    FIXED,
    WRAP_CONTENT,
    MATCH_CONSTRAINT,
    MATCH_PARENT
}
