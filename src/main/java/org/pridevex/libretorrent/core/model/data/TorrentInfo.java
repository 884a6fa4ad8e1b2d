package org.pridevex.libretorrent.core.model.data;

import torrent.TorrentFile;

/** The live state of a torrent in the engine. Q holds the priority of each file, by file index. */
public class TorrentInfo {
    public TorrentFile[] Q = new TorrentFile[0];
    /** E progress (percent), F downloaded and G uploaded bytes, H total size, I and J download and upload speed (bytes/s), K eta (seconds). */
    public int E;
    public long F;
    public long G;
    public long H;
    public long I;
    public long J;
    public long K;

    /** Compared by value, so a re-read that changed nothing is not emitted again. */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TorrentInfo)) {
            return false;
        }
        TorrentInfo that = (TorrentInfo) o;
        return E == that.E && F == that.F && G == that.G && H == that.H && I == that.I && J == that.J
                && K == that.K && java.util.Arrays.equals(Q, that.Q);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(E, F, G, H, I, J, K) * 31 + java.util.Arrays.hashCode(Q);
    }
}
