package core;

/** Loads a torrent for its owner (the engine façade, TorrentSaver) and reports the outcome. */
public class TorrentSaveController {
    public final Object owner;

    public TorrentSaveController(Object owner) {
        this.owner = owner;
    }
}
