// Stands in for Firebase Analytics network request callback (renamed).
package measurement;

import java.io.IOException;
import java.util.Map;

public interface NetworkResultListener {
    void onNetworkResult(String url, int status, IOException error, byte[] body, Map headers);
}
