package torrent;

import org.pridevex.libretorrent.core.model.data.TorrentInfo;
import org.pridevex.libretorrent.core.model.data.entity.Torrent;
import org.pridevex.libretorrent.core.model.data.metainfo.TorrentMetaInfo;

/** What the torrent detail screen knows of one torrent: its row, its live info and its metainfo. */
public class TorrentData extends androidx.databinding.BaseObservable {
    public Torrent torrent;
    public TorrentInfo info;
    public TorrentMetaInfo metaInfo;
    public org.pridevex.libretorrent.core.model.data.AdvancedTorrentInfo advancedInfo;
    /** Where the torrent's files are saved, as shown on the info page. */
    public String savePath;
    /** Free bytes at savePath. */
    public long freeSpace;
}
