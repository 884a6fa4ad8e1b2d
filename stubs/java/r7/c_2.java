// Stand-in for Material back-callback delegate for API 33 (type name only).
package r7;

public class c_2 {
}
