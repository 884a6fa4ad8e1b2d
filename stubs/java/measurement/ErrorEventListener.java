// Stands in for Firebase Analytics error event callback (renamed).
package measurement;

import android.os.Bundle;

public interface ErrorEventListener {
    void onErrorEvent(String origin, Bundle bundle);
}
