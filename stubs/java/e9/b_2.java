// Stand-in for Firebase encoders EncodingException.
package e9;

public class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }
}
