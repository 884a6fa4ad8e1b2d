// Stand-in for datatransport (Firebase encoders) client event being encoded (type name only).
package b5;

public class a_2 {
}
