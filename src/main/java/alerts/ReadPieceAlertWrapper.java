package alerts;

import org.libtorrent4j.swig.alert;

/** A piece was read from disk. */
public class ReadPieceAlertWrapper extends TorrentAlertWrapper {
    public ReadPieceAlertWrapper(alert nativeAlert) {
        super(nativeAlert);
    }
}
