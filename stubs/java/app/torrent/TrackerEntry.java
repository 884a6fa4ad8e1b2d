// Stand-in for libtorrent4j's AnnounceEntry (renamed app.torrent.TrackerEntry): wraps a swig announce_entry.
package app.torrent;

import org.libtorrent4j.swig.announce_entry;

public class TrackerEntry {
    public final announce_entry entry;

    public TrackerEntry(announce_entry entry) {
        this.entry = entry;
    }
}
