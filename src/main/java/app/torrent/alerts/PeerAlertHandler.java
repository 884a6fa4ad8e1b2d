package app.torrent.alerts;

import org.libtorrent4j.swig.alert;

/**
 * Alert wrapper for torrent alerts.
 *
 * @see AlertHandler
 */
public final class PeerAlertHandler extends AlertHandler {

    public PeerAlertHandler(alert alert) {
        super(alert);
    }
}
