package app.torrent.alerts;

import org.libtorrent4j.swig.alert;

/** A DHT alert (live nodes, direct response, sampled info hashes). */
public class DhtAlertWrapper extends ae.a_2 {
    public DhtAlertWrapper(alert nativeAlert) {
        super(nativeAlert);
    }
}
