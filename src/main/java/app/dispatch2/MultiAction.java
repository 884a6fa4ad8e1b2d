package app.dispatch2;

import io.reactivex.functions.Action;

/**
 * An action over the saver held by a MultiCallback. Kind 5 unregisters a saver listener, which
 * QueryRunnable attaches when the live torrent-info stream is disposed.
 */
public final class MultiAction implements Action {
    public final MultiCallback owner;
    public final int kind;
    public final SaverListener listener;

    public MultiAction(MultiCallback owner, int kind, SaverListener listener) {
        this.owner = owner;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void run() {
        ((TorrentSaver) owner.target).removeListener(listener);
    }
}
