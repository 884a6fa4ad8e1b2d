package createtorrent;

/** The torrent creation's state: 1 idle, 2 creating, 3 created, 4 failed (with error). */
public class ProgressState {
    public static final int IDLE = 1;
    public static final int CREATING = 2;
    public static final int CREATED = 3;
    public static final int FAILED = 4;

    public final int state;
    /** The same state, under the name the creation-progress observer reads. */
    public final int status;
    public final Throwable error;

    public ProgressState(int state, Throwable error) {
        this.state = state;
        this.status = state;
        this.error = error;
    }
}
