package if_;

/** The torrent shown on a detail screen, identified by its id (info hash). */
public class TorrentInfo {
    public final String id;

    public TorrentInfo(String id) {
        this.id = id;
    }
}
