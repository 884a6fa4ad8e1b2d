package app.torrent;

import torrent.TorrentController;

/** A background step of a torrent's controller. */
public class TorrentTask {
    public final TorrentController controller;

    public TorrentTask(TorrentController controller) {
        this.controller = controller;
    }
}
