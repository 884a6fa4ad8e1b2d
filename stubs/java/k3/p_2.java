// Stand-in for Glide engine internal pool (type name only).
package k3;

public class p_2 {
}
