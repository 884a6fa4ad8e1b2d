// Stands in for libtorrent4j's swig class org.libtorrent4j.swig.fastresume_rejected_alert (native libtorrent binding): plain Java, no native library.
package org.libtorrent4j.swig;

public class fastresume_rejected_alert extends torrent_alert {
    public static final int alert_type = 11;
    private final error_code error;

    public fastresume_rejected_alert(torrent_handle handle, error_code error) {
        super(alert_type, "fastresume_rejected", handle, error.message());
        this.error = error;
    }

    public error_code getError() { return error; }
}
