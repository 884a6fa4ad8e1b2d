// Stands in for libtorrent4j's swig class org.libtorrent4j.swig.alert_ptr_vector (native libtorrent binding): plain Java, no native library.
package org.libtorrent4j.swig;

public class alert_ptr_vector {
    private final java.util.ArrayList<alert> items = new java.util.ArrayList<>();

    public alert_ptr_vector() {}

    public long size() { return items.size(); }

    public alert get(int i) { return items.get(i); }

    public void clear() { items.clear(); }

    void addAll(java.util.Collection<alert> all) { items.addAll(all); }
}
