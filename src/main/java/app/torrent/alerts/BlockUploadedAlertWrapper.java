package app.torrent.alerts;

import org.libtorrent4j.swig.alert;

/** A block was sent to a peer. */
public class BlockUploadedAlertWrapper extends alerts.PeerAlertWrapper {
    public BlockUploadedAlertWrapper(alert nativeAlert) {
        super(nativeAlert);
    }
}
