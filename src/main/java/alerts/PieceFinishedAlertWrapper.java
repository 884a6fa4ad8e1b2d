package alerts;

import org.libtorrent4j.swig.alert;

/** A piece passed its hash check. */
public class PieceFinishedAlertWrapper extends TorrentAlertWrapper {
    public PieceFinishedAlertWrapper(alert nativeAlert) {
        super(nativeAlert);
    }
}
