// Stands in for libtorrent4j's swig class org.libtorrent4j.swig.read_piece_alert (native libtorrent binding): plain Java, no native library.
package org.libtorrent4j.swig;

/** A piece read from disk. The stand-in holds no piece data, so buffer_ptr is 0. */
public class read_piece_alert extends torrent_alert {
    public static final int alert_type = 27;
    private final error_code error;
    private final int piece;
    private final int size;

    public read_piece_alert(torrent_handle handle, error_code error, int piece, int size) {
        super(alert_type, "read_piece", handle, "piece " + piece);
        this.error = error;
        this.piece = piece;
        this.size = size;
    }

    public error_code getError() { return error; }

    public int getPiece() { return piece; }

    public int getSize() { return size; }

    public long buffer_ptr() { return 0L; }
}
