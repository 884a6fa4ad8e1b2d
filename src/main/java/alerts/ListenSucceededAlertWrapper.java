package alerts;

import org.libtorrent4j.swig.alert;

/** A listen socket was opened. */
public class ListenSucceededAlertWrapper extends ae.a_2 {
    public ListenSucceededAlertWrapper(alert nativeAlert) {
        super(nativeAlert);
    }
}
