package ae;

import org.libtorrent4j.swig.alert;

/** A session log alert (log_alert). */
public class u_2 extends a_2 {
    public u_2(alert nativeAlert) {
        super(nativeAlert);
    }
}
