package ob;

import org.libtorrent4j.swig.torrent_info;

/** Torrent metadata: B holds the native torrent_info. */
public final class b_2 {
    public final torrent_info B;

    public b_2(torrent_info info) {
        B = info;
    }
}
