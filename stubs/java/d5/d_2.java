// Stand-in for datatransport WorkScheduler (type name only).
package d5;

public interface d_2 {
}
