// Stands in for libtorrent4j's swig class org.libtorrent4j.swig.portmap_transport (native libtorrent binding): plain Java, no native library.
package org.libtorrent4j.swig;

public enum portmap_transport {
    natpmp, upnp;

    public int swigValue() { return ordinal(); }
}
