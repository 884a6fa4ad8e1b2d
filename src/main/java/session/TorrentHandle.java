package session;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/** One torrent's settings as edited on the detail screen, waiting to be applied to the session. */
public class TorrentHandle {
    public final String torrentId;
    public String name;
    public boolean sequentialDownload;
    public final List<Uri> files = new ArrayList<>();

    public TorrentHandle(String torrentId) {
        this.torrentId = torrentId;
    }
}
