// Stands in for Firebase Analytics event recorder (renamed).
package measurement;

import android.os.Bundle;

public class EventRecorder {
    public Object service;

    public void recordEvent(String origin, String name, Bundle params, boolean a, boolean b, long time) {
    }
}
