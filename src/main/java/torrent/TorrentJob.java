package torrent;

import androidx.databinding.BaseObservable;

/**
 * The editable state of the torrent on the detail screen (name, sequential download), observed by
 * its bindings; changed is set once the user's edits were applied to the session.
 */
public class TorrentJob extends BaseObservable {
    public String name;
    public boolean sequentialDownload;
    public boolean changed;

    public void notifyChanged(int fieldId) {
        notifyPropertyChanged(fieldId);
    }
}
