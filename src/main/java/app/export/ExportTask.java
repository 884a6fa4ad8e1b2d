package app.export;

import torrent.TorrentController;

/** Reads the chosen download directory's free space and name into the controller's params. */
public class ExportTask {
    public final TorrentController controller;

    public ExportTask(TorrentController controller) {
        this.controller = controller;
    }
}
