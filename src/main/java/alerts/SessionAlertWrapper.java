/*
 * Passes the native alert up to a_2, which fills B and C.
 */
package alerts;

import org.libtorrent4j.swig.alert;

/** A session-wide alert. */
public class SessionAlertWrapper extends ae.a_2 {
    public SessionAlertWrapper(alert nativeAlert) {
        super(nativeAlert);
    }
}
