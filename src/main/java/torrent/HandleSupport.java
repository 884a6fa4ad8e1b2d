package torrent;

import org.libtorrent4j.swig.status_flags_t;
import org.libtorrent4j.swig.torrent_handle;

/** Constants for torrent handles: DEFAULT is the status query that fills the name. */
public final class HandleSupport {
    public static final status_flags_t DEFAULT = torrent_handle.query_name;

    private HandleSupport() {}
}
