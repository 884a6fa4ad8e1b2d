/*
 * Typed wrapper only: the native alert goes straight to TorrentAlertWrapper, with nothing added.
 */
package app.torrent.alerts;

import org.libtorrent4j.swig.alert;

/** A torrent changed state (state_changed_alert). */
public class StateChangedAlertWrapper extends alerts.TorrentAlertWrapper {
    public StateChangedAlertWrapper(alert nativeAlert) {
        super(nativeAlert);
    }
}
