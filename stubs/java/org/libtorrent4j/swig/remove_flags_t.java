// Stands in for libtorrent4j's swig class org.libtorrent4j.swig.remove_flags_t (native libtorrent binding): plain Java, no native library.
package org.libtorrent4j.swig;

/** Options for session.remove_torrent. */
public class remove_flags_t {
    private final long bits;

    public remove_flags_t(long bits) { this.bits = bits; }

    public long to_int() { return bits; }

    public boolean non_zero() { return bits != 0; }
}
