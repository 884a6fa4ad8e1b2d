// Stand-in for a library listener registered on a holder (type name only).
package x1;

public interface t_2 {
}
