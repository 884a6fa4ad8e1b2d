// Stands in for libtorrent4j's swig class org.libtorrent4j.swig.torrent_flags_t (native libtorrent binding): plain Java, no native library.
package org.libtorrent4j.swig;

/** A set of a torrent's flags (bits). */
public class torrent_flags_t {
    private final int value;

    public torrent_flags_t() { this(0); }

    private torrent_flags_t(int value) { this.value = value; }

    public static torrent_flags_t from_int(int value) { return new torrent_flags_t(value); }

    public int to_int() { return value; }

    public boolean non_zero() { return value != 0; }

    public torrent_flags_t or_(torrent_flags_t other) { return new torrent_flags_t(value | other.value); }

    public torrent_flags_t and_(torrent_flags_t other) { return new torrent_flags_t(value & other.value); }

    public torrent_flags_t inv() { return new torrent_flags_t(~value); }
}
