package app.torrent.alerts2;

import app.dispatch2.TorrentSaver;

/** Source of a stream that follows the torrents of a saver. */
public final class ChangeSource {
    public final TorrentSaver saver;

    public ChangeSource(TorrentSaver saver) {
        this.saver = saver;
    }
}
