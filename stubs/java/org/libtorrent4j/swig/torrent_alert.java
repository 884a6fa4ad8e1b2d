// Stands in for libtorrent4j's swig class org.libtorrent4j.swig.torrent_alert (native libtorrent binding): plain Java, no native library.
package org.libtorrent4j.swig;

/** An alert about one torrent. Type codes follow the order of the app's alert type table. */
public class torrent_alert extends alert {
    public static final int torrent_finished = 0;
    public static final int torrent_removed = 1;
    public static final int torrent_paused = 3;
    public static final int torrent_resumed = 4;
    public static final int torrent_checked = 5;
    public static final int add_torrent = 9;
    public static final int metadata_received = 13;

    private final torrent_handle handle;

    public torrent_alert(int type, String what, torrent_handle handle, String message) {
        super(type, what, message);
        this.handle = handle;
    }

    public torrent_handle getHandle() { return handle; }
}
