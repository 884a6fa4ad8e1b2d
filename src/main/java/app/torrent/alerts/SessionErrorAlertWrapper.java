package app.torrent.alerts;

import org.libtorrent4j.swig.alert;

/** The session hit an error. */
public class SessionErrorAlertWrapper extends ae.a_2 {
    public SessionErrorAlertWrapper(alert nativeAlert) {
        super(nativeAlert);
    }
}
