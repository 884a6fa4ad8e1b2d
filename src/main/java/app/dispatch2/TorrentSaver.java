package app.dispatch2;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * The torrent manager's engine façade. It keeps the listeners told of torrent changes; a listener
 * may be added or removed while others are being told.
 */
public class TorrentSaver {
    public final ConcurrentLinkedQueue<SaverListener> listeners = new ConcurrentLinkedQueue<>();

    public void addListener(SaverListener listener) {
        listeners.add(listener);
    }

    public void removeListener(SaverListener listener) {
        listeners.remove(listener);
    }

    public android.content.Context context;
    public app.settings.SettingsHolder settings;
    public TorrentNotifier notifier;
    /** The torrent session: its torrents by info hash. */
    public final app.session.SessionEngine session = new app.session.SessionEngine();
    /** The .torrent data of the added torrents, by torrent id. */
    public final java.util.Map<String, byte[]> torrentFiles = new java.util.concurrent.ConcurrentHashMap<>();
    /** The torrents of the manager's list, by torrent id. */
    public final java.util.Map<String, org.pridevex.libretorrent.core.model.data.entity.Torrent> torrents =
            new java.util.concurrent.ConcurrentHashMap<>();
    private volatile boolean stopped;

    public boolean isStopped() {
        return stopped;
    }

    public void stop() {
        stopped = true;
    }

    public java.util.ArrayList<org.pridevex.libretorrent.core.model.data.entity.Torrent> getTorrentList() {
        return new java.util.ArrayList<>(torrents.values());
    }

    /**
     * Writes the torrent's .torrent data as "<name>.torrent" into the directory (a file: path or a
     * document tree). Nothing is written when the data is not known.
     */
    public static void saveTorrentFile(TorrentSaver saver,
                                       org.pridevex.libretorrent.core.model.data.entity.Torrent torrent,
                                       android.net.Uri dir) {
        byte[] data = saver.torrentFiles.get(torrent.A);
        if (data == null) {
            return;
        }
        String fileName = (torrent.B != null ? torrent.B : torrent.A) + ".torrent";
        try {
            java.io.OutputStream out;
            if ("file".equals(dir.getScheme())) {
                out = new java.io.FileOutputStream(new java.io.File(dir.getPath(), fileName));
            } else {
                androidx.documentfile.provider.DocumentFile tree =
                        androidx.documentfile.provider.DocumentFile.fromTreeUri(saver.context, dir);
                androidx.documentfile.provider.DocumentFile file =
                        tree == null ? null : tree.createFile("application/x-bittorrent", fileName);
                out = file == null ? null : saver.context.getContentResolver().openOutputStream(file.getUri());
            }
            if (out == null) {
                return;
            }
            try {
                out.write(data);
            } finally {
                out.close();
            }
        } catch (java.io.IOException e) {
            android.util.Log.e("TorrentSaver", "Can't save the torrent file: " + android.util.Log.getStackTraceString(e));
        }
    }

    /** Work started for the engine (pause all, resume all); cleared when the engine stops. */
    public final io.reactivex.disposables.CompositeDisposable disposables =
            new io.reactivex.disposables.CompositeDisposable();

    /** Starts the engine again after stop(). */
    public void start() {
        stopped = false;
    }

    /**
     * Adds the torrent to the manager's list and the session (unless its id is already there),
     * then tells the listeners. A torrent added as manually paused starts paused.
     */
    public void addTorrent(org.pridevex.libretorrent.core.model.data.entity.Torrent torrent) {
        if (torrents.putIfAbsent(torrent.A, torrent) != null) {
            return;
        }
        app.session.TorrentSession task = new app.session.TorrentSession(torrent.A);
        if (torrent.F) {
            task.pause();
        }
        session.torrents.put(torrent.A, task);
        for (SaverListener listener : listeners) {
            listener.onTorrentAdded(torrent.A);
        }
    }

    /** Pauses every torrent of the session, marking each as paused by the user. */
    public void pauseAll() {
        setAllPaused(true);
    }

    /** Resumes every torrent of the session. */
    public void resumeAll() {
        setAllPaused(false);
    }

    private void setAllPaused(boolean paused) {
        for (java.util.Map.Entry<String, app.session.TorrentRef> entry : session.torrents.entrySet()) {
            if (!(entry.getValue() instanceof app.session.TorrentSession)) {
                continue;
            }
            app.session.TorrentSession task = (app.session.TorrentSession) entry.getValue();
            if (task.isPaused() == paused) {
                continue;
            }
            if (paused) {
                task.pause();
            } else {
                task.resume();
            }
            org.pridevex.libretorrent.core.model.data.entity.Torrent torrent = torrents.get(entry.getKey());
            if (torrent != null) {
                torrent.F = paused;
            }
            for (SaverListener listener : listeners) {
                listener.onTorrentStateChanged(entry.getKey());
            }
        }
    }
}
