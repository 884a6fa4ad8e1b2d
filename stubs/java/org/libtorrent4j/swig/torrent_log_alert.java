// Stands in for libtorrent4j's swig class org.libtorrent4j.swig.torrent_log_alert (native libtorrent binding): plain Java, no native library.
package org.libtorrent4j.swig;

public class torrent_log_alert extends torrent_alert {
    public static final int alert_type = 71;

    public torrent_log_alert(torrent_handle handle, String msg) { super(alert_type, "torrent_log", handle, msg); }

    public String log_message() { return message(); }
}
