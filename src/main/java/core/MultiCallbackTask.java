package core;

import app.dispatch2.MultiCallback;
import app.dispatch2.SaverListener;
import app.dispatch2.TorrentSaver;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * A stream over the torrent info provider (MultiCallback, whose target is the engine). Kind 0
 * emits the live state of every torrent of the list (List of TorrentInfo) at once and again after
 * each change the engine tells of; kind 2 emits the id of each torrent added to the engine. Both
 * run until disposed; the listener is removed on disposal. Not on the main thread (the list is read
 * from the database).
 */
public final class MultiCallbackTask implements ObservableOnSubscribe<Object> {
    public final MultiCallback provider;
    public final int kind;

    public MultiCallbackTask(MultiCallback provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public void subscribe(final ObservableEmitter<Object> emitter) {
        switch (kind) {
            case 0: {
                final TorrentSaver engine = (TorrentSaver) provider.target;
                final SaverListener listener = new SaverListener() {
                    @Override
                    public void onTorrentAdded(String id) {
                        emitList();
                    }

                    @Override
                    public void onTorrentRemoved(String id) {
                        emitList();
                    }

                    @Override
                    public void onTorrentStateChanged(String id) {
                        emitList();
                    }

                    private void emitList() {
                        if (!emitter.isDisposed()) {
                            emitter.onNext(engine.makeInfoList());
                        }
                    }
                };
                if (!emitter.isDisposed()) {
                    emitter.onNext(engine.makeInfoList());
                    engine.addListener(listener);
                    emitter.setCancellable(() -> engine.removeListener(listener));
                }
                break;
            }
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
