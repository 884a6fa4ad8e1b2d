// Stand-in for datatransport WorkInitializer (type name only).
package e5;

public class l_2 {
}
