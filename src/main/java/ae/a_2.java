package ae;

import alerts.AlertWrapper;
import app.torrent.alerts.TorrentAlertType;

import org.libtorrent4j.swig.alert;

/** The same alert under the session listener's field names: B is the native alert, C its type. */
public class a_2 extends AlertWrapper {
    public final alert B;
    public final TorrentAlertType C;

    public a_2(alert nativeAlert) {
        super(nativeAlert);
        B = swigAlert;
        C = type;
    }
}
