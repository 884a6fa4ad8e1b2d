package org.pridevex.libretorrent.core.model.data;

import torrent.TorrentFile;

/** The live state of a torrent in the engine. Q holds the priority of each file, by file index. */
public class TorrentInfo {
    /** What the torrent list shows as a torrent's state. */
    public enum State {
        UNKNOWN, ERROR, DOWNLOADING, SEEDING, PAUSED, STOPPED, FINISHED, CHECKING, DOWNLOADING_METADATA
    }

    public TorrentFile[] Q = new TorrentFile[0];
    /** B torrent id (info hash), C name, D state, L date added, M total peers, N connected peers, O error. */
    public String B;
    public String C;
    public State D = State.UNKNOWN;
    public long L;
    public int M;
    public int N;
    public String O;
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
        return java.util.Objects.equals(B, that.B) && java.util.Objects.equals(C, that.C) && D == that.D
                && L == that.L && M == that.M && N == that.N && java.util.Objects.equals(O, that.O)
                && E == that.E && F == that.F && G == that.G && H == that.H && I == that.I && J == that.J
                && K == that.K && java.util.Arrays.equals(Q, that.Q);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(B, C, D, E, F, G, H, I, J, K, L, M, N, O) * 31 + java.util.Arrays.hashCode(Q);
    }
}
