// Stands in for libtorrent4j's swig class org.libtorrent4j.swig.picker_flags_t (native libtorrent binding): plain Java, no native library.
package org.libtorrent4j.swig;

/** A bit set of piece picker flags. */
public class picker_flags_t {
    private final long bits;

    public picker_flags_t(long bits) { this.bits = bits; }

    public long to_int() { return bits; }
}
