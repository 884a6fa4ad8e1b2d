package app.torrent.alerts;

import org.libtorrent4j.swig.alert;

/**
 * Alert wrapper for torrent alerts.
 *
 * @see AlertHandler
 */
public final class PeerAlertHandler extends ae.a_2 {

    public PeerAlertHandler(alert alert) {
        super(alert);
    }
}
