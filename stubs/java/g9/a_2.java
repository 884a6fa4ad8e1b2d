// Stand-in for Firebase encoders fallback ObjectEncoder (type name only).
package g9;

public interface a_2 extends e9.d_2 {
}
