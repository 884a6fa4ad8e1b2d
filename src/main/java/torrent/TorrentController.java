package torrent;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import filetree.TorrentSession;

/**
 * State of the torrent detail screen: the torrent's data, and its file tree, built once under
 * lock from the metainfo (androidx.activity.d_2 kind 18). fileNodes holds the file nodes by file
 * index; sessions holds the nodes by name for lookups.
 */
public class TorrentController {
    public final TorrentData data = new TorrentData();
    public final ReentrantLock lock = new ReentrantLock();
    public TorrentSession fileTree;
    public TorrentSession[] fileNodes;
    public final Map<String, TorrentSession> sessions = new HashMap<>();
    public final TorrentJob job = new TorrentJob();
    public final AddTorrentParams params = new AddTorrentParams();
    public android.content.Context context;
    public FileSystemFacade fileSystem;
    /** Id of the torrent the screen shows. */
    public String torrentId;
    /** The app settings, an app.settings.SettingsHolder (streaming host and port are read from them). */
    public Object settings;
    /** Stream entries of the torrent's files, by file name. */
    public final Map<String, streams.StreamEntry> fileStreams = new HashMap<>();

    public android.content.Context getContext() {
        return context;
    }

    /** Re-reads the torrent's state into the bindings. */
    public void refresh() {
        job.notifyChange();
    }

    /** Sets the torrent's files to the chosen ones on the handle to be applied. */
    public void applyFiles(java.util.List<android.net.Uri> uris, session.TorrentHandle handle) {
        handle.files.clear();
        handle.files.addAll(uris);
    }
}
