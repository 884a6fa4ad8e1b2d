// Stands in for libtorrent4j's swig class org.libtorrent4j.swig.log_alert (native libtorrent binding): plain Java, no native library.
package org.libtorrent4j.swig;

public class log_alert extends alert {
    public static final int alert_type = 70;

    public log_alert(String msg) { super(alert_type, "log", msg); }

    public String log_message() { return message(); }
}
