package app.session;

/**
 * One torrent of the running session as the engine's callers see it (a torrent download): whether
 * it is paused, and pausing or resuming it by the user. The session's per-torrent object
 * (session.TorrentSession, run as app.session.TorrentTask) carries it out on its native handle.
 */
public abstract class TorrentSession implements TorrentRef {

    public abstract boolean isPaused();

    /** Pauses the torrent and remembers that the user paused it. */
    public abstract void pause();

    /** Resumes the torrent and clears the user's pause. */
    public abstract void resume();
}
