// Stands in for libtorrent4j's swig class org.libtorrent4j.swig.status_flags_t (native libtorrent binding): plain Java, no native library.
package org.libtorrent4j.swig;

/** Which parts of a torrent_status to fill. */
public class status_flags_t {
    private final long bits;

    public status_flags_t(long bits) { this.bits = bits; }

    public long to_int() { return bits; }
}
