// Stands in for libtorrent4j's swig class org.libtorrent4j.swig.torrent_error_alert (native libtorrent binding): plain Java, no native library.
package org.libtorrent4j.swig;

public class torrent_error_alert extends torrent_alert {
    public static final int alert_type = 6;
    private final error_code error;
    private final String filename;

    public torrent_error_alert(torrent_handle handle, error_code error, String filename) {
        super(alert_type, "torrent_error", handle, error.message());
        this.error = error;
        this.filename = filename;
    }

    public error_code getError() { return error; }

    public String filename() { return filename; }
}
