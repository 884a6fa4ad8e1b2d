package app.torrent.alerts;

import org.libtorrent4j.swig.alert;

/** A file could not be read or written (file_error_alert). */
public class FileErrorAlertWrapper extends alerts.TorrentAlertWrapper {
    public FileErrorAlertWrapper(alert nativeAlert) {
        super(nativeAlert);
    }
}
