// Stand-in for Firebase encoders protobuf encoder context: the stream and the registered encoders.
package h9;

import java.io.OutputStream;
import java.util.Map;

public class e_2 {
    public static final Object f = new Object();

    public final OutputStream stream;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final Object fallbackEncoder;

    public e_2(OutputStream stream, Map objectEncoders, Map valueEncoders, Object fallbackEncoder) {
        this.stream = stream;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }
}
