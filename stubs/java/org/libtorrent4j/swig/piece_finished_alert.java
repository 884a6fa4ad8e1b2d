// Stands in for libtorrent4j's swig class org.libtorrent4j.swig.piece_finished_alert (native libtorrent binding): plain Java, no native library.
package org.libtorrent4j.swig;

public class piece_finished_alert extends torrent_alert {
    public static final int alert_type = 41;
    private final int piece;

    public piece_finished_alert(torrent_handle handle, int piece) {
        super(alert_type, "piece_finished", handle, "piece " + piece);
        this.piece = piece;
    }

    public int getPiece_index() { return piece; }
}
