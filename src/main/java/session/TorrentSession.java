package session;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.HashSet;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import android.net.Uri;

import app.torrent.alerts.TorrentAlertType;
import flags.ResumeFlag;
import torrent.TorrentStates;

/**
 * The torrent session's applied settings of each torrent, by torrent id; and, for one torrent of
 * the running session, its per-torrent download state (pause and resume act on its native handle).
 */
public class TorrentSession extends app.session.TorrentSession {
    public final Map<String, TorrentHandle> torrents = new ConcurrentHashMap<>();

    /**
     * Applies the handle's edits to the torrent's settings: its name when applyName is set, its
     * sequential-download flag when applySequential is set; its file list always.
     */
    public void apply(TorrentHandle handle, boolean applyName, boolean applySequential) {
        TorrentHandle current = torrents.get(handle.torrentId);
        if (current == null) {
            current = new TorrentHandle(handle.torrentId);
            torrents.put(handle.torrentId, current);
        }
        if (applyName) {
            current.name = handle.name;
        }
        if (applySequential) {
            current.sequentialDownload = handle.sequentialDownload;
        }
        current.files.clear();
        current.files.addAll(handle.files);
    }

    // Per-torrent download role (the target of TaggedAdapter's alert listener).

    public static final String TAG = "TorrentSession";

    /** Native alert types one torrent's listener handles. */
    public static final int[] supportedTypes = {
            TorrentAlertType.TORRENT_FINISHED.swig(), TorrentAlertType.TORRENT_REMOVED.swig(),
            TorrentAlertType.TORRENT_PAUSED.swig(), TorrentAlertType.TORRENT_RESUMED.swig(),
            TorrentAlertType.TORRENT_CHECKED.swig(), TorrentAlertType.TORRENT_ERROR.swig(),
            TorrentAlertType.SAVE_RESUME_DATA.swig(), TorrentAlertType.FASTRESUME_REJECTED.swig(),
            TorrentAlertType.METADATA_RECEIVED.swig(), TorrentAlertType.METADATA_FAILED.swig(),
            TorrentAlertType.FILE_ERROR.swig(), TorrentAlertType.READ_PIECE.swig(),
            TorrentAlertType.STATE_CHANGED.swig(), TorrentAlertType.PIECE_FINISHED.swig(),
            TorrentAlertType.STORAGE_MOVED.swig(), TorrentAlertType.STORAGE_MOVED_FAILED.swig()
    };

    public zd.x_2 handle;
    public String hash;
    public ConcurrentLinkedQueue listeners = new ConcurrentLinkedQueue();
    /** Torrent rows: an app.helper.DataAccessor whose delegate is the AppDatabase. */
    public app.helper.DataAccessor accessor;
    /** File system: an app.helper.DataAccessor whose delegate is the UriResolver. */
    public app.helper.DataAccessor storageAccessor;
    public AtomicReference<String> pendingName = new AtomicReference<>("");
    public final ResumeFlag resumeFlag = new ResumeFlag();
    public Uri sourceFileUri;
    public HashSet<Uri> filesToDelete;
    public volatile boolean finished;
    public volatile boolean fastResumeRejected;
    public volatile boolean sizeMismatch;
    public volatile boolean active;
    public volatile boolean failed;
    public volatile boolean pausedForMove;
    /** Bumped on every change, so observers can tell a new state from an old one. */
    public final AtomicInteger version = new AtomicInteger();

    @Override
    public String getInfoHash() {
        return hash;
    }

    /** A torrent with no usable native handle counts as paused. */
    @Override
    public boolean isPaused() {
        return handle == null || !handle.a.is_valid() || handle.a.status().getPaused();
    }

    @Override
    public void pause() {
        setManuallyPaused(true);
        if (handle != null && handle.a.is_valid()) {
            handle.a.pause();
        }
    }

    @Override
    public void resume() {
        setManuallyPaused(false);
        if (handle != null && handle.a.is_valid()) {
            handle.a.resume();
        }
    }

    /** Stores the user's pause on the torrent's row (read when the session restores it). */
    private void setManuallyPaused(boolean paused) {
        if (accessor == null) {
            return;
        }
        org.pridevex.libretorrent.core.model.data.entity.Torrent torrent = accessor.getTorrentById(hash);
        if (torrent != null && torrent.F != paused) {
            torrent.F = paused;
            accessor.updateTorrent(torrent);
        }
    }

    public void setActive(boolean active) {
        this.active = active;
        notifyChanged();
    }

    /** A critical error: the torrent is paused and kept in the failed state. */
    public void markFailed() {
        failed = true;
        if (handle != null && handle.a.is_valid()) {
            handle.a.pause();
        }
        notifyChanged();
    }

    public void notifyChanged() {
        version.incrementAndGet();
    }

    /** Stops alert delivery to this torrent; the engine-bound subclass unregisters its listener. */
    public void clearAlerts() {
    }

    /** After a storage move: a torrent paused for the move runs again; a failed move is logged. */
    public static void applyPauseState(TorrentSession session, boolean moved) {
        if (session.pausedForMove) {
            session.pausedForMove = false;
            if (session.handle != null && session.handle.a.is_valid()) {
                session.handle.a.resume();
            }
        }
        if (!moved) {
            android.util.Log.w(TAG, "Torrent " + session.hash + ": moving the files failed");
        }
        session.notifyChanged();
    }

    /** The state shown for a libtorrent state: resume-data checking shows as checking files. */
    public static TorrentStates mapState(TorrentStates state) {
        if (state == TorrentStates.CHECKING_RESUME_DATA) {
            return TorrentStates.CHECKING_FILES;
        }
        return state;
    }
}
