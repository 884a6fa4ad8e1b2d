package session;

/** A status change: when it happened, whether it is active, and whether its count is positive. */
public final class StatusEvent {
    public final long time;
    public final boolean active;
    public final boolean positive;

    public StatusEvent(long time, boolean active, boolean positive) {
        this.time = time;
        this.active = active;
        this.positive = positive;
    }
}
