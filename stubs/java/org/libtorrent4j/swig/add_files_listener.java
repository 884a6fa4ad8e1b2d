// Stands in for libtorrent4j's swig class org.libtorrent4j.swig.add_files_listener (native libtorrent binding): plain Java, no native library.
package org.libtorrent4j.swig;

/** Asked for each file and folder that libtorrent.add_files_ex finds; false leaves it out. */
public class add_files_listener {
    public boolean pred(String p) { return true; }
}
