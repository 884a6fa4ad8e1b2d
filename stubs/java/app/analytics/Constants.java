// Stand-in for Firebase Analytics' flag table (zzeg-like, renamed app.analytics.Constants).
package app.analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Constants {
    public static final Object EVENT_CHANGE_FLAG = "measurement.consent.event_change";
    public static final List ALL_FLAGS = Collections.unmodifiableList(new ArrayList());

    private Constants() {
    }
}
