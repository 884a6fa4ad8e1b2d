// Stand-in for Firebase encoders Encoder: writes a value into an encoder context.
package e9;

import java.io.IOException;

public interface a_2 {
    void a(Object value, Object context) throws IOException;
}
