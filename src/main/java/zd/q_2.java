package zd;

import org.libtorrent4j.swig.sha1_hash;

/** A SHA-1 info hash; its text form is the 40 hex digits. */
public final class q_2 {
    public final sha1_hash a;

    public q_2(sha1_hash hash) {
        a = hash;
    }

    @Override
    public String toString() {
        return a.to_hex();
    }
}
