package app.dispatch2;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * The torrent manager's engine façade. It keeps the listeners told of torrent changes; a listener
 * may be added or removed while others are being told.
 */
public class TorrentSaver {
    private static volatile TorrentSaver instance;

    /** The app-wide engine, made on first use with the application context. */
    public static TorrentSaver getInstance(android.content.Context context) {
        if (instance == null) {
            synchronized (TorrentSaver.class) {
                if (instance == null) {
                    TorrentSaver saver = new TorrentSaver();
                    saver.context = context.getApplicationContext();
                    instance = saver;
                }
            }
        }
        return instance;
    }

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

    /** The torrents of the list, looked up by id. */
    public final TorrentRepository repository = new TorrentRepository(this);

    /** Looks up the torrents of the engine's list by id. */
    public static class TorrentRepository {
        public final TorrentSaver saver;

        public TorrentRepository(TorrentSaver saver) {
            this.saver = saver;
        }

        /** The torrent with this id, or null when the list holds none. */
        public org.pridevex.libretorrent.core.model.data.entity.Torrent getTorrentById(String id) {
            return id == null ? null : saver.torrents.get(id);
        }
    }

    /** The torrent's stored .torrent data decoded, or null when it is not known or does not decode. */
    private org.libtorrent4j.swig.torrent_info decodeTorrent(String id) {
        byte[] data = id == null ? null : torrentFiles.get(id);
        if (data == null) {
            return null;
        }
        org.libtorrent4j.swig.bdecode_node node = new org.libtorrent4j.swig.bdecode_node();
        org.libtorrent4j.swig.error_code error = new org.libtorrent4j.swig.error_code();
        if (org.libtorrent4j.swig.bdecode_node.bdecode(com.bumptech.glide.e_2.c(data), node, error) != 0) {
            return null;
        }
        error.clear();
        org.libtorrent4j.swig.torrent_info info = new org.libtorrent4j.swig.torrent_info(node, error);
        return error.value() != 0 ? null : info;
    }

    /** The torrent's trackers, from its .torrent data (empty when that is not known). */
    public java.util.ArrayList<org.pridevex.libretorrent.core.model.data.TrackerInfo> getTrackers(String id) {
        java.util.ArrayList<org.pridevex.libretorrent.core.model.data.TrackerInfo> list = new java.util.ArrayList<>();
        org.libtorrent4j.swig.torrent_info info = decodeTorrent(id);
        if (info != null) {
            org.libtorrent4j.swig.announce_entry_vector trackers = info.trackers();
            for (int i = 0; i < trackers.size(); i++) {
                org.pridevex.libretorrent.core.model.data.TrackerInfo tracker =
                        new org.pridevex.libretorrent.core.model.data.TrackerInfo(trackers.get(i).getUrl());
                tracker.C = trackers.get(i).getTier();
                list.add(tracker);
            }
        }
        return list;
    }

    /** The torrent's URL seeds; the session here knows none. */
    public java.util.ArrayList getUrlSeeds(String id) {
        return new java.util.ArrayList();
    }

    /** Which pieces of the torrent are downloaded, by piece index; null when the torrent is not known. */
    public boolean[] getSequentialList(String id) {
        org.libtorrent4j.swig.torrent_info info = decodeTorrent(id);
        return info == null ? null : new boolean[info.num_pieces()];
    }

    /** The torrent's detail numbers (no peers or transfer here), or null when it is not in the list. */
    public org.pridevex.libretorrent.core.model.data.AdvancedTorrentInfo getAdvancedInfo(String id) {
        if (id == null || !torrents.containsKey(id)) {
            return null;
        }
        return new org.pridevex.libretorrent.core.model.data.AdvancedTorrentInfo();
    }

    /** The live state of the torrent: its total size and a default priority for each file. */
    public org.pridevex.libretorrent.core.model.data.TorrentInfo makeInfo(
            org.pridevex.libretorrent.core.model.data.entity.Torrent entry) {
        org.pridevex.libretorrent.core.model.data.TorrentInfo info = new org.pridevex.libretorrent.core.model.data.TorrentInfo();
        org.libtorrent4j.swig.torrent_info meta = decodeTorrent(entry.A);
        if (meta != null) {
            info.H = meta.total_size();
            info.Q = new torrent.TorrentFile[meta.num_files()];
            java.util.Arrays.fill(info.Q, torrent.TorrentFile.DEFAULT);
        }
        return info;
    }

    /** Copies the content at source (a file the engine wrote) to the place the user chose. */
    public void save(android.net.Uri source, android.net.Uri destination) {
        android.content.ContentResolver resolver = context.getContentResolver();
        try (java.io.InputStream in = resolver.openInputStream(source);
             java.io.OutputStream out = resolver.openOutputStream(destination)) {
            if (in == null || out == null) {
                return;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (java.io.IOException e) {
            android.util.Log.e("TorrentSaver", "Can't save " + source + ": " + android.util.Log.getStackTraceString(e));
        }
    }
}
