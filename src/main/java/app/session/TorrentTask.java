package app.session;

import android.net.Uri;
import android.util.Log;

import app.state.StateExecutor;
import session.TorrentSession;

/**
 * One torrent of the running session: the per-torrent state of TorrentSession plus the engine it
 * belongs to, its worker threads, its alert listener and its ".parts" file.
 */
public class TorrentTask extends TorrentSession {
    /** Guards adding and removing tasks. */
    public static final Object LOCK = new Object();

    public StateExecutor stateExecutor;
    public volatile boolean stopped;
    public SessionEngine session;
    public boolean autoManaged;
    public Uri partsFile;
    /** This torrent's alert listener, registered with the session. */
    public Object sessionListener;

    /** True while there is no usable native handle. */
    public boolean handleInvalid() {
        return handle == null || !handle.a.is_valid();
    }

    /** Asks for resume data; without force only when libtorrent says it changed. */
    public void saveResumeData(boolean force) {
        if (handleInvalid()) {
            return;
        }
        try {
            if (force || handle.a.need_save_resume_data()) {
                resumeFlag.set(true);
                handle.a.save_resume_data();
            }
        } catch (RuntimeException e) {
            resumeFlag.set(false);
            Log.w(TAG, "Error triggering resume data of " + hash + ": " + e);
        }
    }

    @Override
    public void clearAlerts() {
        if (session != null && sessionListener != null) {
            session.removeListener(sessionListener);
        }
    }
}
