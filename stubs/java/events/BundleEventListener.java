// Stands in for Crashlytics analytics event receiver (renamed).
package events;

import android.os.Bundle;

public interface BundleEventListener {
    void onEvent(Bundle bundle);
}
