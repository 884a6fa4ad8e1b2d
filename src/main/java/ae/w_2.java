package ae;

import org.libtorrent4j.swig.alert;

/**
 * The metadata-received alert under the session listener's names: r() is the metadata size and
 * s(extra) the .torrent data, as in alerts.MetadataReceivedAlertWrapper.
 */
public class w_2 extends alerts.MetadataReceivedAlertWrapper {
    public w_2(alert nativeAlert) {
        super(nativeAlert);
    }

    public int r() {
        return metadataSize();
    }

    public byte[] s(boolean extra) {
        return torrentData(extra);
    }
}
