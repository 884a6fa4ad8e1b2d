package core;

import app.dispatch2.TorrentSaver;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * A stream read from the engine. Kind 3 tells once whether the engine needs starting (true while
 * it is stopped), then completes.
 */
public final class TorrentEngineSource implements ObservableOnSubscribe<Boolean> {
    public final TorrentSaver engine;
    public final int kind;

    public TorrentEngineSource(TorrentSaver engine, int kind) {
        this.engine = engine;
        this.kind = kind;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) {
        switch (kind) {
            case 3:
                if (!emitter.isDisposed()) {
                    emitter.onNext(engine.isStopped());
                    emitter.onComplete();
                }
                break;
        }
    }
}
