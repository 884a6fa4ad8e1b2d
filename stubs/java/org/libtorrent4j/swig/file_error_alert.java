// Stands in for libtorrent4j's swig class org.libtorrent4j.swig.file_error_alert (native libtorrent binding): plain Java, no native library.
package org.libtorrent4j.swig;

public class file_error_alert extends torrent_alert {
    public static final int alert_type = 18;
    private final error_code error;
    private final String filename;
    private final operation_t op;

    public file_error_alert(torrent_handle handle, error_code error, String filename, operation_t op) {
        super(alert_type, "file_error", handle, filename + ": " + error.message());
        this.error = error;
        this.filename = filename;
        this.op = op;
    }

    public error_code getError() { return error; }

    public String filename() { return filename; }

    public operation_t getOp() { return op; }
}
