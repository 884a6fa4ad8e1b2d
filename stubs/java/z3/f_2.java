// Stand-in for Glide transcoder internal (type name only).
package z3;

public class f_2 {
}
