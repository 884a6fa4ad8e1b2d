package app.torrent.alerts;

import org.libtorrent4j.swig.alert;

/** A torrent log line (torrent_log_alert). */
public class n0_2 extends alerts.TorrentAlertWrapper {
    public n0_2(alert nativeAlert) {
        super(nativeAlert);
    }
}
