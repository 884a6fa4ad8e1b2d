package torrent;

/** A file's download priority level in the torrent engine; value is the level's number. */
public enum TorrentFile {
    IGNORE(0),
    LOW(1),
    TWO(2),
    THREE(3),
    DEFAULT(4),
    FIVE(5),
    SIX(6),
    TOP_PRIORITY(7);

    public final int value;

    TorrentFile(int value) {
        this.value = value;
    }
}
