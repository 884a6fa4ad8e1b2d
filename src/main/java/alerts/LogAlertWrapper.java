package alerts;

import org.libtorrent4j.swig.alert;

/** A session log line. */
public class LogAlertWrapper extends ae.u_2 {
    public LogAlertWrapper(alert nativeAlert) {
        super(nativeAlert);
    }
}
