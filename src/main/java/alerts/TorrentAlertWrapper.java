package alerts;

import org.libtorrent4j.swig.alert;

/** An alert about one torrent. */
public class TorrentAlertWrapper extends ae.a_2 {
    public TorrentAlertWrapper(alert nativeAlert) {
        super(nativeAlert);
    }
}
