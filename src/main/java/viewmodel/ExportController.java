package viewmodel;

import androidx.databinding.ObservableField;

import org.pridevex.libretorrent.core.model.data.metainfo.TorrentMetaInfo;

/**
 * View model of the add-torrent info page: the parsed meta info of the torrent being added (empty
 * until it is read) and the options the page's views edit.
 */
public class ExportController {
    public final ObservableField<TorrentMetaInfo> metaInfo = new ObservableField<>();
    public final TorrentItemObservable observable = new TorrentItemObservable();
}
