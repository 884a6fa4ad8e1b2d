package org.pridevex.libretorrent.core.model.data;

/** A tracker of a torrent as the engine reports it. B url, C tier, D status, E message. */
public class TrackerInfo {
    public String B;
    public int C;
    public int D;
    public String E;

    public TrackerInfo(String url) {
        this.B = url;
    }
}
