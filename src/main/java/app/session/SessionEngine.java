package app.session;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import app.dispatch2.TorrentSessionListener;
import app.shared.CombinedHolder;

import org.libtorrent4j.swig.session;
import org.libtorrent4j.swig.add_torrent_params;
import org.libtorrent4j.swig.alert;
import org.libtorrent4j.swig.alert_ptr_vector;
import org.libtorrent4j.swig.error_code;
import org.libtorrent4j.swig.session_params;
import org.libtorrent4j.swig.torrent_alert;

import android.util.Log;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import alerts.AlertWrapper;
import app.torrent.alerts.TorrentAlertType;

/**
 * The torrent session: the libtorrent session, its log store, its torrents by info hash, the file
 * system (first: Context, second: UriResolver) and the listeners told of session events.
 */
public class SessionEngine {
    public final SessionStore store = new SessionStore();
    public final ConcurrentLinkedQueue<TorrentSessionListener> listeners = new ConcurrentLinkedQueue<>();
    public CombinedHolder fileSystem;
    public session session;
    private volatile boolean closed;

    public boolean isClosed() {
        return closed;
    }

    public void close() {
        closed = true;
    }

    /** The running torrent with this info hash, or null. */
    public TorrentRef getTorrent(String infoHash) {
        return infoHash == null ? null : tasks.get(infoHash);
    }

    // Alert-processing role: runs the libtorrent session, hands its alerts to the registered
    // listeners (TypedAdapter for the session, one TaggedAdapter per torrent) and keeps the tasks.

    private static final String TAG = "SessionEngine";

    /** Native alert types the session's own listener handles. */
    public static final int[] ALERT_TYPES = {
            TorrentAlertType.ADD_TORRENT.swig(), TorrentAlertType.METADATA_RECEIVED.swig(),
            TorrentAlertType.STATS.swig(), TorrentAlertType.TORRENT_REMOVED.swig(),
            TorrentAlertType.SESSION_ERROR.swig(), TorrentAlertType.LISTEN_FAILED.swig(),
            TorrentAlertType.PORTMAP_ERROR.swig(), TorrentAlertType.PORTMAP_LOG.swig(),
            TorrentAlertType.LOG.swig(), TorrentAlertType.TORRENT_LOG.swig(),
            TorrentAlertType.PEER_LOG.swig(), TorrentAlertType.DHT_LOG.swig()
    };

    /** Session settings the alert handling reads. */
    public static class Settings {
        public boolean sessionLogging;
        public boolean autoManaged = true;
        public int maxConnections = 200;
        public int maxUploads = 4;
    }

    public final Settings settings = new Settings();
    public final SessionLog sessionLog = new SessionLog(1000);
    /** Hashes added only to fetch a magnet's metadata. */
    public final Set<String> magnetHashes = ConcurrentHashMap.newKeySet();
    public final ConcurrentHashMap<String, byte[]> loadedMagnets = new ConcurrentHashMap<>();
    /** Hashes being restored from the database at start-up. */
    public final Set<String> pendingHashes = ConcurrentHashMap.newKeySet();
    public final ConcurrentHashMap<String, TorrentTask> tasks = new ConcurrentHashMap<>();
    public volatile boolean stopRequested;
    /** Torrent rows: an app.helper.DataAccessor whose delegate is the AppDatabase. */
    public app.helper.DataAccessor repo;
    /** File system: an app.helper.DataAccessor whose delegate is the UriResolver. */
    public app.helper.DataAccessor storageAccessor;

    private final CopyOnWriteArrayList<Object> alertListeners = new CopyOnWriteArrayList<>();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /** The session's own alert listener (an app.dispatch3.TypedAdapter over this engine), registered on start. */
    public Object sessionListener;
    private volatile Thread alertLoop;

    public boolean isRunning() {
        return session != null && alertLoop != null && !isClosed();
    }

    /** Starts the native session and the alert loop; does nothing while running. */
    public synchronized void start() {
        if (isRunning()) {
            return;
        }
        stopRequested = false;
        if (session != null) {
            session.abort();
        }
        session = new session(new session_params());
        if (sessionListener != null) {
            addListener(false, sessionListener);
        }
        final session running = session;
        Thread loop = new Thread(() -> runAlertLoop(running), "SessionEngine alerts");
        loop.setDaemon(true);
        alertLoop = loop;
        loop.start();
    }

    /** Stops every task and the native session. */
    public synchronized void stopSession() {
        for (TorrentTask task : tasks.values()) {
            task.stopped = true;
            task.clearAlerts();
        }
        tasks.clear();
        Thread loop = alertLoop;
        alertLoop = null;
        if (session != null) {
            session.abort();
            session = null;
        }
        if (loop != null) {
            loop.interrupt();
        }
    }

    /** Wakes the alert loop so that alerts posted meanwhile are handed out now. */
    public void refresh() {
        Thread loop = alertLoop;
        if (loop != null) {
            loop.interrupt();
        }
    }

    /** Runs a task (a Runnable) on the session's worker thread. */
    public void submit(Object task) {
        executor.execute((Runnable) task);
    }

    /** Registers an alert listener (zd.b_2 or torrent.SessionAlertListener); first puts it ahead of the others. */
    public void addListener(boolean first, Object listener) {
        if (alertListeners.contains(listener)) {
            return;
        }
        if (first) {
            alertListeners.add(0, listener);
        } else {
            alertListeners.add(listener);
        }
    }

    public void removeListener(Object listener) {
        alertListeners.remove(listener);
    }

    /** Adds a torrent; restored marks one loaded from the database, magnetOnly one added only for its metadata. */
    public void addTorrent(add_torrent_params params, boolean restored, boolean magnetOnly) {
        String id = params.getInfo_hash().to_hex();
        if (restored) {
            pendingHashes.add(id);
        }
        if (magnetOnly) {
            magnetHashes.add(id);
        }
        session.async_add_torrent(params);
        refresh();
    }

    public void removeTorrent(zd.x_2 handle, zd.m_2 options) {
        if (session != null) {
            session.remove_torrent(handle.a, options.a);
        }
    }

    private void runAlertLoop(session running) {
        alert_ptr_vector batch = new alert_ptr_vector();
        while (alertLoop == Thread.currentThread()) {
            try {
                running.wait_for_alert_ms(500);
            } catch (InterruptedException e) {
                // woken by refresh or stop
            }
            batch.clear();
            running.pop_alerts(batch);
            for (int i = 0; i < batch.size(); i++) {
                dispatch(batch.get(i));
            }
        }
    }

    private void dispatch(alert nativeAlert) {
        AlertWrapper wrapper = wrap(nativeAlert);
        int type = nativeAlert.type();
        for (Object listener : alertListeners) {
            try {
                if (listener instanceof zd.b_2) {
                    zd.b_2 l = (zd.b_2) listener;
                    if (accepts(l.m(), type)) {
                        l.c((ae.a_2) wrapper);
                    }
                } else if (listener instanceof torrent.SessionAlertListener) {
                    torrent.SessionAlertListener l = (torrent.SessionAlertListener) listener;
                    if (accepts(l.alertTypes(), type)) {
                        l.onAlert(wrapper);
                    }
                }
            } catch (RuntimeException e) {
                Log.e(TAG, "Alert listener failed on " + wrapper, e);
            }
        }
    }

    private static boolean accepts(int[] types, int type) {
        if (types == null) {
            return true;
        }
        for (int t : types) {
            if (t == type) {
                return true;
            }
        }
        return false;
    }

    /** The wrapper class for each alert type the listeners cast to. */
    static ae.a_2 wrap(alert a) {
        switch (TorrentAlertType.fromSwig(a.type())) {
            case ADD_TORRENT: return new app.torrent.alerts.l0_2(a);
            case METADATA_RECEIVED: return new ae.w_2(a);
            case PORTMAP_LOG: return new app.torrent.alerts.PeerAlertHandler(a);
            case LOG: return new alerts.LogAlertWrapper(a);
            case TORRENT_LOG: return new app.torrent.alerts.n0_2(a);
            case PEER_LOG: return new ae.z_2(a);
            case DHT_LOG: return new alerts.DhtLogAlertWrapper(a);
            case TORRENT_ERROR: return new app.torrent.alerts.TorrentErrorAlertWrapper(a);
            case SAVE_RESUME_DATA: return new app.torrent.alerts.SaveResumeDataAlertWrapper(a);
            case FASTRESUME_REJECTED: return new app.torrent.alerts.FastResumeRejectedAlertWrapper(a);
            case METADATA_FAILED: return new app.torrent.alerts.MetadataFailedAlertWrapper(a);
            case FILE_ERROR: return new app.torrent.alerts.FileErrorAlertWrapper(a);
            case READ_PIECE: return new alerts.ReadPieceAlertWrapper(a);
            case STATE_CHANGED: return new app.torrent.alerts.StateChangedAlertWrapper(a);
            case PIECE_FINISHED: return new alerts.PieceFinishedAlertWrapper(a);
            default:
                return a instanceof torrent_alert ? new alerts.TorrentAlertWrapper(a) : new alerts.SessionAlertWrapper(a);
        }
    }
}
