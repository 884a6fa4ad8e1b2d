package torrent;

import androidx.databinding.BaseObservable;

/**
 * The observable parameters of a torrent being added: the free space (details, BR 24) and the name
 * (BR 5) of the chosen download directory.
 */
public class AddTorrentParams extends BaseObservable {
    public long details = -1;
    public String name;

    public void notifyChange(int fieldId) {
        notifyPropertyChanged(fieldId);
    }
}
