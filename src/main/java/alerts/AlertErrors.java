package alerts;

import org.libtorrent4j.swig.alert;

/** Failures of the alert table. */
public final class AlertErrors {
    private AlertErrors() {}

    /** Alert types without a wrapper end here. */
    public static void unsupported(alert paramalert) {
        throw new IllegalArgumentException("alert not supported: " + paramalert.what());
    }
}
