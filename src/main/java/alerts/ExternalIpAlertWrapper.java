package alerts;

import org.libtorrent4j.swig.alert;

/** The external IP address was found. */
public class ExternalIpAlertWrapper extends ae.a_2 {
    public ExternalIpAlertWrapper(alert nativeAlert) {
        super(nativeAlert);
    }
}
