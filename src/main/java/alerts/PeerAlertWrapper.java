package alerts;

import org.libtorrent4j.swig.alert;

/** An alert about a peer of a torrent. */
public class PeerAlertWrapper extends TorrentAlertWrapper {
    public PeerAlertWrapper(alert nativeAlert) {
        super(nativeAlert);
    }
}
