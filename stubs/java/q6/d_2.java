// Stand-in for AdMob internal component (type name only).
package q6;

public class d_2 {
}
