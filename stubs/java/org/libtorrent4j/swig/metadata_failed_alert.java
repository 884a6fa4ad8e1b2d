// Stands in for libtorrent4j's swig class org.libtorrent4j.swig.metadata_failed_alert (native libtorrent binding): plain Java, no native library.
package org.libtorrent4j.swig;

public class metadata_failed_alert extends torrent_alert {
    public static final int alert_type = 14;
    private final error_code error;

    public metadata_failed_alert(torrent_handle handle, error_code error) {
        super(alert_type, "metadata_failed", handle, error.message());
        this.error = error;
    }

    public error_code getError() { return error; }
}
