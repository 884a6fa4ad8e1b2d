package alerts;

import app.torrent.alerts.AlertWrapperBase;
import app.torrent.alerts.TorrentAlertType;

import org.libtorrent4j.swig.alert;

/** An alert with its native alert and its type, as the alert listeners receive it. */
public class AlertWrapper extends AlertWrapperBase {
    public final alert swigAlert;
    public final TorrentAlertType type;

    public AlertWrapper(alert nativeAlert) {
        super(nativeAlert);
        swigAlert = nativeAlert;
        type = (TorrentAlertType) secondary;
    }
}
