package org.pridevex.libretorrent.ui.detailtorrent.pages.trackers;

import org.pridevex.libretorrent.core.model.data.TrackerInfo;

/** One row of the torrent's tracker list; rows are the same tracker when their URLs match. */
public class TrackerItem extends TrackerInfo {
    public TrackerItem(String url) {
        super(url);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TrackerItem && B != null && B.equals(((TrackerItem) o).B);
    }

    @Override
    public int hashCode() {
        return B == null ? 0 : B.hashCode();
    }
}
