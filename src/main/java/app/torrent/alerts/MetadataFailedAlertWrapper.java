package app.torrent.alerts;

import org.libtorrent4j.swig.alert;

/** Received metadata failed its check (metadata_failed_alert). */
public class MetadataFailedAlertWrapper extends alerts.TorrentAlertWrapper {
    public MetadataFailedAlertWrapper(alert nativeAlert) {
        super(nativeAlert);
    }
}
