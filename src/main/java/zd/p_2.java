package zd;

import org.libtorrent4j.swig.session_params;

/** Session start-up parameters: a holds the native session_params. */
public final class p_2 {
    public final session_params a;

    public p_2(session_params params) {
        a = params;
    }
}
