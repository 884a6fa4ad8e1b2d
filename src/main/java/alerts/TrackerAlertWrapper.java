package alerts;

import org.libtorrent4j.swig.alert;

/** An alert about a tracker of a torrent. */
public class TrackerAlertWrapper extends TorrentAlertWrapper {
    public TrackerAlertWrapper(alert nativeAlert) {
        super(nativeAlert);
    }
}
