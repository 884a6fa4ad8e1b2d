package app.dispatch2;

import app.torrent.alerts2.ChangeSource;

import io.reactivex.functions.Action;

/** Removes a listener from the source's saver; installed as the stream's cancellation. */
public final class ListenerRemover implements Action {
    public final ChangeSource source;
    public final int kind;
    public final SaverListener listener;

    public ListenerRemover(ChangeSource source, int kind, SaverListener listener) {
        this.source = source;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void run() {
        ((TorrentSaver) source.saver).removeListener(listener);
    }
}
