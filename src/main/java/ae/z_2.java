package ae;

import org.libtorrent4j.swig.alert;

/** A peer log alert (peer_log_alert). */
public class z_2 extends alerts.PeerAlertWrapper {
    public z_2(alert nativeAlert) {
        super(nativeAlert);
    }
}
