package org.pridevex.libretorrent.ui.detailtorrent.pages.peers;

import org.pridevex.libretorrent.core.model.data.PeerInfo;

/** One row of the torrent's peer list; rows are the same peer when their addresses match. */
public class PeerItem extends PeerInfo {
    public PeerItem(String ip) {
        super(ip);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PeerItem && B != null && B.equals(((PeerItem) o).B);
    }

    @Override
    public int hashCode() {
        return B == null ? 0 : B.hashCode();
    }
}
