package app.dispatch2;

/**
 * Told of changes to the torrents held by TorrentSaver. Every callback does nothing by default,
 * so a listener overrides only what it follows.
 */
public abstract class SaverListener {
    public void onTorrentAdded(String id) {
    }

    public void onTorrentRemoved(String id) {
    }

    public void onTorrentStateChanged(String id) {
    }

    /** A magnet's metadata fetched by fetchMagnet: the info dictionary's data, or null. */
    public void onMagnetLoaded(String id, byte[] data) {
    }
}
