// Stands in for libtorrent4j's swig class org.libtorrent4j.swig.ip_filter (native libtorrent binding): plain Java, no native library.
package org.libtorrent4j.swig;

/** Address ranges with access flags; the stand-in session only keeps it. */
public class ip_filter {
    public ip_filter() {}

    /** The rules added, in order: first address, last address, flags (1 = blocked). */
    public final java.util.List<Object[]> rules = new java.util.ArrayList<>();

    public void add_rule(address first, address last, long flags) {
        rules.add(new Object[]{first, last, flags});
    }
}
