package app.torrent.alerts;

import org.libtorrent4j.swig.alert;

/**
 * Alert wrapper for torrent alerts.
 *
 * @see AlertHandler
 */
public final class TrackerAlertHandler extends AlertWrapperBase {

    /**
     * Adds no state of its own; the alert goes straight up.
     */
    public TrackerAlertHandler(alert alert) {
        super(alert);
    }
}
