package if_;

import androidx.databinding.BaseObservable;

/** Parameters of a torrent being added or edited; name is bound to the name field (id 11). */
public class TorrentParams extends BaseObservable {
    public String name;
}
