// Stands in for libtorrent4j's swig class org.libtorrent4j.swig.announce_entry (native libtorrent binding): plain Java, no native library.
package org.libtorrent4j.swig;

/** One tracker entry of a torrent. */
public class announce_entry {
    private final String url;
    private final int tier;

    public announce_entry(String url, int tier) {
        this.url = url;
        this.tier = tier;
    }

    public announce_entry(String url) { this(url, 0); }

    public String getUrl() { return url; }

    public int getTier() { return tier; }
}
