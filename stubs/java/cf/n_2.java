// Stand-in for AdMob internal component (type name only).
package cf;

public class n_2 {
}
