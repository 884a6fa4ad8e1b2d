package ae;

import org.libtorrent4j.swig.alert;

/** A DHT log alert (dht_log_alert). */
public class m_2 extends a_2 {
    public m_2(alert nativeAlert) {
        super(nativeAlert);
    }
}
