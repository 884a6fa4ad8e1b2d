package org.pridevex.libretorrent.core.model.data;

/**
 * The detail numbers of a torrent in the engine: C total seeds, D connected seeds, E downloaded
 * pieces, G share ratio, H active time and I seeding time (seconds), J availability, L connected
 * leechers, M total leechers. Compared by value to tell a change.
 */
public class AdvancedTorrentInfo {
    public int C;
    public int D;
    public int E;
    public double G;
    public long H;
    public long I;
    public double J;
    public int L;
    public int M;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AdvancedTorrentInfo)) {
            return false;
        }
        AdvancedTorrentInfo that = (AdvancedTorrentInfo) o;
        return C == that.C && D == that.D && E == that.E && Double.compare(G, that.G) == 0
                && H == that.H && I == that.I && Double.compare(J, that.J) == 0 && L == that.L && M == that.M;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(C, D, E, G, H, I, J, L, M);
    }
}
