package viewmodel;

import androidx.databinding.BaseObservable;

/**
 * The editable options of a torrent being added. Writers notify the property id they changed:
 * 11 value (the name typed in), 20 selectAllEnabled, 22 checked, 24 freeSpace.
 */
public class TorrentItemObservable extends BaseObservable {
    public String value;
    public boolean selectAllEnabled;
    public boolean checked;
    /** Free bytes at the save location; shown under the file list. */
    public long freeSpace;
}
