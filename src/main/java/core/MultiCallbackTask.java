package core;

import app.dispatch2.MultiCallback;
import app.dispatch2.SaverListener;
import app.dispatch2.TorrentSaver;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * A stream over the torrent info provider (MultiCallback, whose target is the engine). Kind 2
 * emits the id of each torrent added to the engine until disposed; the listener is removed on
 * disposal.
 */
public final class MultiCallbackTask implements ObservableOnSubscribe<String> {
    public final MultiCallback provider;
    public final int kind;

    public MultiCallbackTask(MultiCallback provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public void subscribe(final ObservableEmitter<String> emitter) {
        switch (kind) {
            case 2: {
                final TorrentSaver engine = (TorrentSaver) provider.target;
                final SaverListener listener = new SaverListener() {
                    @Override
                    public void onTorrentAdded(String id) {
                        if (!emitter.isDisposed()) {
                            emitter.onNext(id);
                        }
                    }
                };
                if (!emitter.isDisposed()) {
                    engine.addListener(listener);
                    emitter.setCancellable(() -> engine.removeListener(listener));
                }
                break;
            }
        }
    }
}
