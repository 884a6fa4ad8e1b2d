// Stands in for libtorrent4j's swig class org.libtorrent4j.swig.announce_entry_vector (native libtorrent binding): plain Java, no native library.
package org.libtorrent4j.swig;

public class announce_entry_vector {
    private final java.util.ArrayList<announce_entry> items = new java.util.ArrayList<>();

    public announce_entry_vector() {}

    public long size() { return items.size(); }

    public announce_entry get(int i) { return items.get(i); }

    public void push_back(announce_entry e) { items.add(e); }
}
