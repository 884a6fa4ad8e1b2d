// Stands in for Firebase Analytics network result handler (renamed).
package measurement;

import java.io.IOException;
import java.util.Map;

public class NetworkResultProcessor {
    public void process(String url, int status, IOException error, byte[] body, Map headers) {
    }
}
