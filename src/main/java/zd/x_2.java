package zd;

import org.libtorrent4j.swig.status_flags_t;
import org.libtorrent4j.swig.torrent_handle;
import org.libtorrent4j.swig.torrent_info;

/** A torrent handle: a holds the native handle. */
public final class x_2 {
    /** The status query that fills the name. */
    public static final status_flags_t d = torrent_handle.query_name;

    public final torrent_handle a;
    /** The same native handle under the name the per-torrent alert listener uses. */
    public final torrent_handle swig;

    public x_2(torrent_handle handle) {
        a = handle;
        swig = handle;
    }

    /** The torrent's metadata, or null for a magnet that has none yet. */
    public ob.b_2 c() {
        torrent_info ti = a.torrent_file();
        return ti == null ? null : new ob.b_2(ti);
    }
}
