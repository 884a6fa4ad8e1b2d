package app.dispatch2;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * The torrent manager's engine façade. The torrents are rows of the AppDatabase (through the
 * repository DataAccessor) and run in the libtorrent session (SessionEngine), whose own alert
 * listener (TypedAdapter) makes a task per torrent; the session's events are passed on to the
 * listeners, which may be added or removed while others are being told.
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
                    saver.settings = prefs.AppSettingsProvider.getSettingsHolder(saver.context);
                    saver.notifier = new TorrentNotifier(saver.context);
                    saver.repo = new app.helper.DataAccessor(saver, 0,
                            org.pridevex.libretorrent.core.storage.AppDatabase.getInstance(saver.context));
                    saver.session.repo = saver.repo;
                    saver.session.storageAccessor = app.docs.CommonUtils.getImageLoader(saver.context);
                    saver.session.listeners.add(saver.sessionEvents);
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
    /** The torrent session: its running torrents by info hash. */
    public final app.session.SessionEngine session = new app.session.SessionEngine();
    /** The torrent rows: a DataAccessor whose delegate is the AppDatabase. */
    public app.helper.DataAccessor repo;
    /** The .torrent data of the added torrents, by torrent id. */
    public final java.util.Map<String, byte[]> torrentFiles = new java.util.concurrent.ConcurrentHashMap<>();

    /** The session's events, passed on to the engine's listeners. */
    private final TorrentSessionListener sessionEvents = new TorrentSessionListener() {
        @Override
        public void onTorrentAdded(String id) {
            for (SaverListener listener : listeners) {
                listener.onTorrentAdded(id);
            }
        }

        @Override
        public void onTorrentLoaded(String id) {
            changed(id);
        }

        @Override
        public void onRemoved(String id) {
            for (SaverListener listener : listeners) {
                listener.onTorrentRemoved(id);
            }
        }

        @Override
        public void onPaused(String id) {
            changed(id);
        }

        @Override
        public void onResumed(String id) {
            changed(id);
        }

        @Override
        public void onFinished(String id) {
            changed(id);
        }

        @Override
        public void onError(String id) {
            changed(id);
        }

        @Override
        public void onStateChanged(String id, torrent.TorrentStates state) {
            changed(id);
        }

        @Override
        public void onMetadataReceived(String id, Exception error) {
            changed(id);
        }

        @Override
        public void onMagnetLoaded(String id, byte[] data) {
            for (SaverListener listener : listeners) {
                listener.onMagnetLoaded(id, data);
            }
        }

        private void changed(String id) {
            for (SaverListener listener : listeners) {
                listener.onTorrentStateChanged(id);
            }
        }
    };

    /** True while the session is not running, i.e. the engine needs starting. */
    public boolean isStopped() {
        return !session.isRunning();
    }

    /** Stops the session and the work started for the engine; the rows stay in the database. */
    public synchronized void stop() {
        session.stopSession();
        notifier.cancelEngineRunning();
        disposables.clear();
    }

    /** All torrents of the manager's list, read from the database (not on the main thread). */
    public java.util.ArrayList<org.pridevex.libretorrent.core.model.data.entity.Torrent> getTorrentList() {
        return repo.getAllTorrents();
    }

    /** The live state of every torrent of the list (not on the main thread). */
    public java.util.List<org.pridevex.libretorrent.core.model.data.TorrentInfo> makeInfoList() {
        java.util.List<org.pridevex.libretorrent.core.model.data.TorrentInfo> list = new java.util.ArrayList<>();
        for (org.pridevex.libretorrent.core.model.data.entity.Torrent torrent : getTorrentList()) {
            list.add(makeInfo(torrent));
        }
        return list;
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
        String fileName = new java.io.File((torrent.B != null ? torrent.B : torrent.A) + ".torrent").getName();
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

    /**
     * Starts the session with its own alert listener (set before start, so it is registered; one
     * for every start, as the session keeps it registered) and restores the torrents of the
     * database into it; does nothing while running.
     */
    public synchronized void start() {
        if (session.isRunning()) {
            return;
        }
        if (session.sessionListener == null) {
            session.sessionListener = new app.dispatch3.TypedAdapter(session, 0);
        }
        session.start();
        notifier.showEngineRunning();
        for (org.pridevex.libretorrent.core.model.data.entity.Torrent torrent : repo.getAllTorrents()) {
            addToSession(torrent, true);
        }
    }

    /**
     * Adds the torrent to the manager's list (its database row) and, while the session runs, to the
     * session, which tells the listeners once it is added; a stopped engine adds it on start. data is
     * the .torrent file (null for a magnet), priorities one priority per file (null: all default).
     * A torrent added as manually paused starts paused. Not on the main thread.
     */
    public void addTorrent(org.pridevex.libretorrent.core.model.data.entity.Torrent torrent, byte[] data,
                           byte[] priorities) {
        if (data != null) {
            torrentFiles.put(torrent.A, data);
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(storedTorrentFile(torrent.A))) {
                out.write(data);
            } catch (java.io.IOException e) {
                android.util.Log.e("TorrentSaver", "Can't keep the torrent file: " + android.util.Log.getStackTraceString(e));
            }
        }
        if (priorities != null) {
            filePriorities.put(torrent.A, priorities);
        }
        repo.saveTorrent(torrent);
        if (session.isRunning()) {
            addToSession(torrent, false);
        }
    }

    /** Where the .torrent data of an added torrent is kept (the app's files), for the restore on start. */
    private java.io.File storedTorrentFile(String id) {
        java.io.File dir = new java.io.File(context.getFilesDir(), "torrents");
        dir.mkdirs();
        return new java.io.File(dir, id + ".torrent");
    }

    /** The file priorities chosen when a torrent was added, by torrent id. */
    public final java.util.Map<String, byte[]> filePriorities = new java.util.concurrent.ConcurrentHashMap<>();

    private void addToSession(org.pridevex.libretorrent.core.model.data.entity.Torrent torrent, boolean restored) {
        if (session.tasks.containsKey(torrent.A)) {
            return;
        }
        org.libtorrent4j.swig.add_torrent_params params;
        org.libtorrent4j.swig.torrent_info info = decodeTorrent(torrent.A);
        if (info != null) {
            params = new org.libtorrent4j.swig.add_torrent_params();
            params.set_ti(info);
        } else {
            org.libtorrent4j.swig.error_code error = new org.libtorrent4j.swig.error_code();
            params = org.libtorrent4j.swig.add_torrent_params.parse_magnet_uri(
                    torrent.G != null ? torrent.G : app.utils.AppUtils.buildMagnetUri(torrent.A), error);
            if (error.value() != 0) {
                android.util.Log.e("TorrentSaver", "Can't add " + torrent.A + ": " + error.message());
                return;
            }
        }
        params.setName(torrent.B);
        params.setSave_path(torrent.C == null ? "" : torrent.C.getPath());
        params.setPaused(torrent.F);
        byte[] priorities = filePriorities.get(torrent.A);
        if (priorities != null) {
            org.libtorrent4j.swig.byte_vector vector = new org.libtorrent4j.swig.byte_vector();
            for (byte priority : priorities) {
                vector.push_back(priority);
            }
            params.set_file_priorities(vector);
        }
        session.addTorrent(params, restored, false);
    }

    /**
     * Adds a magnet to the running session only to fetch its metadata; the session's listener tells
     * onMagnetLoaded once it arrives. Returns false when the session is not running or the link
     * is not a magnet with an info hash.
     */
    public boolean fetchMagnet(String magnet) {
        org.libtorrent4j.swig.error_code error = new org.libtorrent4j.swig.error_code();
        org.libtorrent4j.swig.add_torrent_params params =
                org.libtorrent4j.swig.add_torrent_params.parse_magnet_uri(magnet, error);
        if (!session.isRunning() || error.value() != 0 || session.tasks.containsKey(params.getInfo_hash().to_hex())) {
            return false;
        }
        session.addTorrent(params, false, true);
        return true;
    }

    /** Stops fetching a magnet's metadata (before it is added for real, or when the screen closes). */
    public void cancelFetchMagnet(String id) {
        if (!session.magnetHashes.remove(id) || session.session == null) {
            return;
        }
        org.libtorrent4j.swig.torrent_handle handle =
                session.session.find_torrent(org.libtorrent4j.swig.sha1_hash.from_hex(id));
        if (handle != null) {
            session.removeTorrent(new zd.x_2(handle), zd.m_2.d);
        }
    }

    /** Pauses every running torrent that is not paused, marking each as paused by the user. */
    public void pauseAll() {
        for (app.session.TorrentTask task : session.tasks.values()) {
            if (!task.isPaused()) {
                task.pause();
            }
        }
    }

    /** Resumes every paused running torrent. */
    public void resumeAll() {
        for (app.session.TorrentTask task : session.tasks.values()) {
            if (task.isPaused()) {
                task.resume();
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

        /** The torrent with this id, or null when the list holds none (not on the main thread). */
        public org.pridevex.libretorrent.core.model.data.entity.Torrent getTorrentById(String id) {
            return id == null ? null : saver.repo.getTorrentById(id);
        }
    }

    /** The torrent's stored .torrent data decoded, or null when it is not known or does not decode. */
    private org.libtorrent4j.swig.torrent_info decodeTorrent(String id) {
        byte[] data = id == null ? null : torrentFiles.get(id);
        if (data == null && id != null && storedTorrentFile(id).isFile()) {
            try {
                data = java.nio.file.Files.readAllBytes(storedTorrentFile(id).toPath());
                torrentFiles.put(id, data);
            } catch (java.io.IOException e) {
                return null;
            }
        }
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

    /** The torrent's trackers: the running torrent's, else those of its .torrent data (empty when neither is known). */
    public java.util.ArrayList<org.pridevex.libretorrent.core.model.data.TrackerInfo> getTrackers(String id) {
        java.util.ArrayList<org.pridevex.libretorrent.core.model.data.TrackerInfo> list = new java.util.ArrayList<>();
        org.libtorrent4j.swig.torrent_info info = decodeTorrent(id);
        app.session.TorrentTask task = session.tasks.get(id);
        if (info != null || (task != null && !task.handleInvalid())) {
            org.libtorrent4j.swig.announce_entry_vector trackers =
                    task != null && !task.handleInvalid() ? task.handle.a.trackers() : info.trackers();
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

    /** Which pieces of the torrent are downloaded, by piece index; none while its metadata is not known. */
    public boolean[] getSequentialList(String id) {
        org.libtorrent4j.swig.torrent_info info = decodeTorrent(id);
        return info == null ? new boolean[0] : new boolean[info.num_pieces()];
    }

    /** The torrent's detail numbers (no peers or transfer here), or null when it is not running. */
    public org.pridevex.libretorrent.core.model.data.AdvancedTorrentInfo getAdvancedInfo(String id) {
        if (id == null || !session.tasks.containsKey(id)) {
            return null;
        }
        return new org.pridevex.libretorrent.core.model.data.AdvancedTorrentInfo();
    }

    /**
     * The live state of the torrent: its row's name, date and error, its total size and files from
     * the .torrent data, and, while it runs in the session, its state, progress, speeds and peers.
     */
    public org.pridevex.libretorrent.core.model.data.TorrentInfo makeInfo(
            org.pridevex.libretorrent.core.model.data.entity.Torrent entry) {
        org.pridevex.libretorrent.core.model.data.TorrentInfo info = new org.pridevex.libretorrent.core.model.data.TorrentInfo();
        info.B = entry.A;
        info.C = entry.B;
        info.L = entry.D;
        info.O = entry.E;
        org.libtorrent4j.swig.torrent_info meta = decodeTorrent(entry.A);
        if (meta != null) {
            info.H = meta.total_size();
            info.Q = new torrent.TorrentFile[meta.num_files()];
            java.util.Arrays.fill(info.Q, torrent.TorrentFile.DEFAULT);
        }
        app.session.TorrentTask task = session.tasks.get(entry.A);
        if (task == null || task.handleInvalid()) {
            info.D = session.isRunning() ? org.pridevex.libretorrent.core.model.data.TorrentInfo.State.UNKNOWN
                    : org.pridevex.libretorrent.core.model.data.TorrentInfo.State.STOPPED;
            return info;
        }
        org.libtorrent4j.swig.torrent_status status = task.handle.a.status();
        info.D = stateOf(status);
        info.E = (int) (status.getProgress() * 100);
        info.F = status.getTotal_done();
        info.G = status.getAll_time_upload();
        if (meta == null) {
            info.H = status.getTotal_wanted();
        }
        info.I = status.getDownload_payload_rate();
        info.J = status.getUpload_payload_rate();
        info.K = info.I > 0 ? (info.H - info.F) / info.I : -1;
        info.M = status.getList_peers();
        info.N = status.getNum_peers();
        org.libtorrent4j.swig.byte_vector priorities = task.handle.a.get_file_priorities_ex();
        if (priorities.size() > 0) {
            info.Q = new torrent.TorrentFile[(int) priorities.size()];
            for (int i = 0; i < info.Q.length; i++) {
                info.Q[i] = torrent.TorrentFile.values()[priorities.get(i)];
            }
        }
        return info;
    }

    /** The list's state of a torrent: paused (finished when it is complete) or libtorrent's own. */
    private static org.pridevex.libretorrent.core.model.data.TorrentInfo.State stateOf(
            org.libtorrent4j.swig.torrent_status status) {
        torrent.TorrentStates state = torrent.TorrentStates.fromSwig(status.getState().swigValue());
        boolean complete = state == torrent.TorrentStates.FINISHED || state == torrent.TorrentStates.SEEDING;
        if (status.getPaused()) {
            return complete ? org.pridevex.libretorrent.core.model.data.TorrentInfo.State.FINISHED
                    : org.pridevex.libretorrent.core.model.data.TorrentInfo.State.PAUSED;
        }
        switch (state) {
            case CHECKING_FILES:
            case CHECKING_RESUME_DATA:
                return org.pridevex.libretorrent.core.model.data.TorrentInfo.State.CHECKING;
            case DOWNLOADING_METADATA:
                return org.pridevex.libretorrent.core.model.data.TorrentInfo.State.DOWNLOADING_METADATA;
            case DOWNLOADING:
                return org.pridevex.libretorrent.core.model.data.TorrentInfo.State.DOWNLOADING;
            case FINISHED:
                return org.pridevex.libretorrent.core.model.data.TorrentInfo.State.FINISHED;
            case SEEDING:
                return org.pridevex.libretorrent.core.model.data.TorrentInfo.State.SEEDING;
            default:
                return org.pridevex.libretorrent.core.model.data.TorrentInfo.State.UNKNOWN;
        }
    }

    /** The torrent's metadata read from its .torrent data, or null when that is not known. */
    public org.pridevex.libretorrent.core.model.data.metainfo.TorrentMetaInfo getMetaInfo(String id) {
        if (decodeTorrent(id) == null) {
            return null;
        }
        return new org.pridevex.libretorrent.core.model.data.metainfo.TorrentMetaInfo(torrentFiles.get(id));
    }

    /** The torrent's connected peers; the session here contacts none. */
    public java.util.ArrayList<org.pridevex.libretorrent.core.model.data.PeerInfo> getPeers(String id) {
        return new java.util.ArrayList<>();
    }

    /** The running torrent with this id, or null. */
    private app.session.TorrentTask runningTask(String id) {
        app.session.TorrentTask task = id == null ? null : session.tasks.get(id);
        return task == null || task.handleInvalid() ? null : task;
    }

    /**
     * Removes the torrents from the list and from the session. With withFiles their downloaded
     * files are deleted too, once the session has removed the torrent, or at once when it is not
     * running there. Not on the main thread.
     */
    public void deleteTorrents(java.util.List<String> ids, boolean withFiles) {
        org.pridevex.libretorrent.core.storage.AppDatabase db =
                (org.pridevex.libretorrent.core.storage.AppDatabase) repo.delegate;
        for (String id : ids) {
            org.pridevex.libretorrent.core.model.data.entity.Torrent torrent = repo.getTorrentById(id);
            if (torrent == null) {
                continue;
            }
            app.session.TorrentTask task = runningTask(id);
            org.libtorrent4j.swig.torrent_info meta = decodeTorrent(id);
            app.docs.DocumentsApi files = null;
            java.util.HashSet<android.net.Uri> filesToDelete = new java.util.HashSet<>();
            if (withFiles && meta != null && torrent.C != null) {
                files = ((app.dispatch.UriResolver) session.storageAccessor.delegate).resolve(torrent.C);
                for (int i = 0; i < meta.num_files(); i++) {
                    android.net.Uri file = files.findChildUri(torrent.C, meta.file_path(i));
                    if (file != null) {
                        filesToDelete.add(file);
                    }
                }
            }
            if (task != null) {
                task.filesToDelete = filesToDelete;
            }
            androidx.room.RoomDatabase database = db.torrentDao().database;
            database.beginTransaction();
            try {
                db.torrentDao().deleteAdapter.handle(torrent);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
            torrentFiles.remove(id);
            filePriorities.remove(id);
            storedTorrentFile(id).delete();
            session.tasks.remove(id);
            if (task != null) {
                session.removeTorrent(task.handle, zd.m_2.d);
            } else {
                // No removal alert comes for a torrent that is not in the session, so its files go now.
                for (android.net.Uri file : filesToDelete) {
                    try {
                        files.delete(file);
                    } catch (java.io.FileNotFoundException e) {
                        android.util.Log.w("TorrentSaver", "Can't delete file " + file);
                    }
                }
            }
        }
    }

    /** Gives the torrent a new name in the list. Not on the main thread. */
    public void renameTorrent(String id, String name) {
        org.pridevex.libretorrent.core.model.data.entity.Torrent torrent = repo.getTorrentById(id);
        if (torrent != null) {
            torrent.B = name;
            repo.updateTorrent(torrent);
            sessionEvents.onStateChanged(id, null);
        }
    }

    /** Moves the torrent's files to another folder and keeps it as its save path. Not on the main thread. */
    public void changeSavePath(String id, android.net.Uri path) {
        org.pridevex.libretorrent.core.model.data.entity.Torrent torrent = repo.getTorrentById(id);
        if (torrent == null) {
            return;
        }
        torrent.C = path;
        repo.updateTorrent(torrent);
        app.session.TorrentTask task = runningTask(id);
        if (task != null) {
            task.handle.a.move_storage(path.getPath());
        }
        sessionEvents.onStateChanged(id, null);
    }

    /** Whether the running torrent downloads its pieces in order. */
    public boolean isSequentialDownload(String id) {
        app.session.TorrentTask task = runningTask(id);
        return task != null && task.handle.a.flags().and_(org.libtorrent4j.swig.libtorrent.getSequential_download()).non_zero();
    }

    public void setSequentialDownload(String id, boolean sequential) {
        app.session.TorrentTask task = runningTask(id);
        if (task == null) {
            return;
        }
        if (sequential) {
            task.handle.a.set_flags(org.libtorrent4j.swig.libtorrent.getSequential_download());
        } else {
            task.handle.a.unset_flags(org.libtorrent4j.swig.libtorrent.getSequential_download());
        }
    }

    /** Sets the priority of the files (by index) of the running torrent. */
    public void setFilePriorities(String id, int[] indexes, torrent.TorrentFile priority) {
        app.session.TorrentTask task = runningTask(id);
        if (task == null) {
            return;
        }
        for (int index : indexes) {
            task.handle.a.file_priority_ex(index, (byte) priority.value);
        }
        sessionEvents.onStateChanged(id, null);
    }

    /** Adds trackers (URLs) to the running torrent. */
    public void addTrackers(String id, java.util.List<String> urls) {
        app.session.TorrentTask task = runningTask(id);
        if (task == null) {
            return;
        }
        for (String url : urls) {
            task.handle.a.add_tracker(new org.libtorrent4j.swig.announce_entry(url));
        }
    }

    /** Removes trackers (URLs) from the running torrent. */
    public void deleteTrackers(String id, java.util.List<String> urls) {
        app.session.TorrentTask task = runningTask(id);
        if (task == null) {
            return;
        }
        org.libtorrent4j.swig.announce_entry_vector current = task.handle.a.trackers();
        org.libtorrent4j.swig.announce_entry_vector kept = new org.libtorrent4j.swig.announce_entry_vector();
        for (int i = 0; i < current.size(); i++) {
            if (!urls.contains(current.get(i).getUrl())) {
                kept.push_back(current.get(i));
            }
        }
        task.handle.a.replace_trackers(kept);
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
