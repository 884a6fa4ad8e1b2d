package filetree;

/**
 * The download priority of a file or folder of a torrent: value is the engine's priority level
 * (0 skip, 4 normal, 7 high) and type its kind: 1 mixed (a folder whose children differ),
 * 2 ignore, 3 normal, 4 high.
 */
public class TorrentHandle {
    public static final int TYPE_MIXED = 1;
    public static final int TYPE_IGNORE = 2;
    public static final int TYPE_NORMAL = 3;
    public static final int TYPE_HIGH = 4;

    public int value;
    public int type;

    public TorrentHandle() {
    }

    public TorrentHandle(int type) {
        this.type = type;
        switch (type) {
            case TYPE_IGNORE:
                value = 0;
                break;
            case TYPE_HIGH:
                value = 7;
                break;
            case TYPE_NORMAL:
                value = 4;
                break;
            default:
                value = -1;
                break;
        }
    }
}
