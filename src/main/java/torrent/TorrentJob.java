package torrent;

/**
 * The editable state of the torrent on the detail screen (name, inherited, and sequential download), observed by
 * its bindings; changed is set once the user's edits were applied to the session.
 */
public class TorrentJob extends if_.TorrentParams {
    public boolean sequentialDownload;
    public boolean changed;

    public void notifyChanged(int fieldId) {
        notifyPropertyChanged(fieldId);
    }
}
