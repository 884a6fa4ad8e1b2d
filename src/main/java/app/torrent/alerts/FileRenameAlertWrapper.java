package app.torrent.alerts;

import org.libtorrent4j.swig.alert;

/** A file was renamed, or renaming failed. */
public class FileRenameAlertWrapper extends alerts.TorrentAlertWrapper {
    public FileRenameAlertWrapper(alert nativeAlert) {
        super(nativeAlert);
    }
}
