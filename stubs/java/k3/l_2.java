// Stand-in for Glide engine internal (type name only).
package k3;

public class l_2 {
}
