// Stands in for libtorrent4j's swig class org.libtorrent4j.swig.set_piece_hashes_listener (native libtorrent binding): plain Java, no native library.
package org.libtorrent4j.swig;

/** Told the index of each piece that libtorrent.set_piece_hashes_ex has hashed. */
public class set_piece_hashes_listener {
    public void progress(int i) {}
}
