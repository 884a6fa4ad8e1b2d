package alerts;

/** Told that the torrent session has new alerts to read. */
public interface AlertListener {
    void notifyAlert();
}
