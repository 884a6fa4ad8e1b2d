// Stand-in for Material back-callback delegate for API 34+ (type name only).
package r7;

public class e_2 extends c_2 {
}
