package app.session;

/** One torrent of the session and its paused state. */
public class TorrentSession implements TorrentRef {
    public final String infoHash;
    private volatile boolean paused;

    public TorrentSession(String infoHash) {
        this.infoHash = infoHash;
    }

    @Override
    public String getInfoHash() {
        return infoHash;
    }

    public boolean isPaused() {
        return paused;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }
}
