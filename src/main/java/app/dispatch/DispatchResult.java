package app.dispatch;

/** Two values delivered together to a torrent-manager callback. */
public final class DispatchResult {
    public final Object first;
    public final Object second;

    public DispatchResult(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
