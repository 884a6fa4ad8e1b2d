package torrent;

import org.pridevex.libretorrent.core.model.data.TorrentInfo;
import org.pridevex.libretorrent.core.model.data.entity.Torrent;
import org.pridevex.libretorrent.core.model.data.metainfo.TorrentMetaInfo;

/** What the torrent detail screen knows of one torrent: its row, its live info and its metainfo. */
public class TorrentData {
    public Torrent torrent;
    public TorrentInfo info;
    public TorrentMetaInfo metaInfo;
}
