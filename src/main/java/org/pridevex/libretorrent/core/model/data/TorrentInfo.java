package org.pridevex.libretorrent.core.model.data;

import torrent.TorrentFile;

/** The live state of a torrent in the engine. Q holds the priority of each file, by file index. */
public class TorrentInfo {
    public TorrentFile[] Q = new TorrentFile[0];
}
