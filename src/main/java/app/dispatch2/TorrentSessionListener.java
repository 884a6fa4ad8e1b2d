/*
 * Every torrent-session callback here has an empty body, so a subclass overrides only the events
 * it cares about and the others do nothing. Most callbacks carry the torrent's id, and some add a
 * state, a piece, an error or bytes.
 */
package app.dispatch2;

/** Told of torrent-session events. */
public abstract class TorrentSessionListener {
    public void onIpFilterParsed(int ruleCount) {
    }

    public void onFinished(String id) {
    }

    public void onRemoved(String id) {
    }

    public void onPaused(String id) {
    }

    public void onResumed(String id) {
    }

    public void onError(String id) {
    }

    public void onStateChanged(String id, torrent.TorrentStates state) {
    }

    public void onPieceRead(String id, pieces.PieceData piece) {
    }

    public void onPieceFinished(String id) {
    }

    public void onMetadataReceived(String id, Exception error) {
    }

    public void onMagnetLoaded(String id, byte[] data) {
    }

    public void onTorrentLoaded(String id) {
    }

    public void onTorrentAdded(String id) {
    }
}
