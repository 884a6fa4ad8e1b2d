// Stand-in for Material back-handling view (type name only).
package r7;

public interface b_2 {
}
