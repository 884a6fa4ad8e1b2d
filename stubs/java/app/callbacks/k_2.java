// Stand-in for datatransport Uploader (type name only).
package app.callbacks;

public class k_2 {
}
