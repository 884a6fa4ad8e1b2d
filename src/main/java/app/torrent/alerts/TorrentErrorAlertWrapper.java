package app.torrent.alerts;

import org.libtorrent4j.swig.alert;

/** A torrent hit an error (torrent_error_alert). */
public class TorrentErrorAlertWrapper extends alerts.TorrentAlertWrapper {
    public TorrentErrorAlertWrapper(alert nativeAlert) {
        super(nativeAlert);
    }
}
