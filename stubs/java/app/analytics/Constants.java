// Stand-in for Firebase Analytics' flag table (zzeg-like, renamed app.analytics.Constants).
package app.analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Constants {
    public static final Object EVENT_CHANGE_FLAG = "measurement.consent.event_change";
    public static final Object RESET_FLAG = "measurement.session.reset_on_expiry";
    public static final Object BACKGROUND_FLAG = "measurement.session.app_in_background";
    public static final Object EXTRA_EVENT_FLAG = "measurement.session.session_start_extra_event";
    /**
     * The list is empty in this stub, unlike Firebase's flag table, where each flag adds itself to
     * it.
     */
    public static final List ALL_FLAGS = Collections.unmodifiableList(new ArrayList());
    public static final Flag MONITORING_SAMPLE_PERIOD = new Flag("measurement.monitoring.sample_period_millis", 86400000L);
    public static final Flag FEATURE_ROLLOUTS_CHECK = new Flag("measurement.rollouts.check_remote_config", Boolean.FALSE);

    /** A flag that always reads its default value. */
    public static final class Flag {
        public final String name;
        public final Object defaultValue;

        public Flag(String name, Object defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
        }

        /**
         * Unlike the Firebase flag, this ignores appId and any configured override.
         */
        public Object get(Object appId) {
            return defaultValue;
        }
    }

    private Constants() {
    }
}
