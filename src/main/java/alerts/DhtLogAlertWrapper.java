package alerts;

import org.libtorrent4j.swig.alert;

/** A DHT log line. */
public class DhtLogAlertWrapper extends ae.m_2 {
    public DhtLogAlertWrapper(alert nativeAlert) {
        super(nativeAlert);
    }
}
