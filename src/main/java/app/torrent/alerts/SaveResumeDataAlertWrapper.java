/*
 * Passes the native alert to TorrentAlertWrapper unchanged and adds no state or behaviour.
 */
package app.torrent.alerts;

import org.libtorrent4j.swig.alert;

/** Resume data was generated (save_resume_data_alert). */
public class SaveResumeDataAlertWrapper extends alerts.TorrentAlertWrapper {
    public SaveResumeDataAlertWrapper(alert nativeAlert) {
        super(nativeAlert);
    }
}
