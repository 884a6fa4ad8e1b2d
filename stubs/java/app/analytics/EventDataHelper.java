// Stand-in for Firebase Analytics' data helper (zzlp-like, renamed app.analytics.EventDataHelper).
package app.analytics;

import android.os.Bundle;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

public class EventDataHelper {
    private final SecureRandom random = new SecureRandom();

    /** Copies a list of conditional-user-property Bundles into a new list of new Bundles. */
    public static List convertList(List list) {
        ArrayList<Bundle> out = new ArrayList<>(list.size());
        for (Object o : list) {
            if (o instanceof Bundle) {
                out.add(new Bundle((Bundle) o));
            }
        }
        return out;
    }

    public long generateEventId() {
        return random.nextLong();
    }
}
