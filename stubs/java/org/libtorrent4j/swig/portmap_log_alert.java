// Stands in for libtorrent4j's swig class org.libtorrent4j.swig.portmap_log_alert (native libtorrent binding): plain Java, no native library.
package org.libtorrent4j.swig;

public class portmap_log_alert extends alert {
    public static final int alert_type = 22;
    private final portmap_transport transport;

    public portmap_log_alert(portmap_transport transport, String msg) {
        super(alert_type, "portmap_log", msg);
        this.transport = transport;
    }

    public portmap_transport getMap_transport() { return transport; }

    public String log_message() { return message(); }
}
