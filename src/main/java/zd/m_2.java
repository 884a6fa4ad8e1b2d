package zd;

import org.libtorrent4j.swig.remove_flags_t;

/** Options for removing a torrent: d keeps the files, e deletes them. */
public final class m_2 {
    public static final m_2 d = new m_2(new remove_flags_t(0));
    public static final m_2 e = new m_2(org.libtorrent4j.swig.session.delete_files);

    public final remove_flags_t a;

    public m_2(remove_flags_t flags) {
        a = flags;
    }
}
