package app.session;

/** A torrent task's state: when it last changed, and whether it is stopped and finished. */
public class TaskState {
    public final long time;
    public final boolean stopped;
    public final boolean finished;

    public TaskState(long time, boolean stopped, boolean finished) {
        this.time = time;
        this.stopped = stopped;
        this.finished = finished;
    }
}
