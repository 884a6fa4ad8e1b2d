// Stands in for libtorrent4j's swig class org.libtorrent4j.swig.session_params (native libtorrent binding): plain Java, no native library.
package org.libtorrent4j.swig;

/** Start-up parameters of a session; the stand-in only keeps a copy. */
public class session_params {
    public session_params() {}

    public session_params(session_params other) {}
}
