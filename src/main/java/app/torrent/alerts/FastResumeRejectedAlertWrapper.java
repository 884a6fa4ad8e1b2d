package app.torrent.alerts;

import org.libtorrent4j.swig.alert;

/** Fast-resume data was rejected (fastresume_rejected_alert). */
public class FastResumeRejectedAlertWrapper extends alerts.TorrentAlertWrapper {
    public FastResumeRejectedAlertWrapper(alert nativeAlert) {
        super(nativeAlert);
    }
}
