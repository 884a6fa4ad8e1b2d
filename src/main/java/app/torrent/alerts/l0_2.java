package app.torrent.alerts;

import org.libtorrent4j.swig.alert;

/** A torrent was added to the session (add_torrent_alert). */
public class l0_2 extends alerts.TorrentAlertWrapper {
    public l0_2(alert nativeAlert) {
        super(nativeAlert);
    }
}
