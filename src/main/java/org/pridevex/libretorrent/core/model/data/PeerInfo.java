package org.pridevex.libretorrent.core.model.data;

/**
 * A peer of a torrent as the engine reports it. B ip, C client, D totalDownload, E totalUpload,
 * F relevance, G connectionType, H port, I progress, J downSpeed, K upSpeed.
 */
public class PeerInfo {
    public String B;
    public String C;
    public long D;
    public long E;
    public double F;
    public int G;
    public int H;
    public int I;
    public int J;
    public int K;

    public PeerInfo(String ip) {
        this.B = ip;
    }
}
