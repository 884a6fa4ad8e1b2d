/*
 * Performs the first lookup of one torrent's data for an RxJava stream. It reads the value for key
 * from the TorrentSaver held by the owner, caches it in the shared AtomicReference, emits it and
 * then attaches cleanup. Kinds 0 to 3 fetch trackers, URL seeds, sequential flags and advanced
 * info, and attach the Cancellable given as payload. Any other kind builds TorrentInfo from the
 * repository, registers payload as a SaverListener and removes it through a MultiAction on
 * disposal. ResultConsumer reads and replaces a value of the same shape in an AtomicReference
 * holder, so sharing one reference lets it skip values already emitted here.
 */
package app.dispatch2;

import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Cancellable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.pridevex.libretorrent.core.model.data.AdvancedTorrentInfo;
import org.pridevex.libretorrent.core.model.data.TorrentInfo;
import org.pridevex.libretorrent.core.model.data.entity.Torrent;

public final class QueryRunnable implements Runnable {
    public final int kind;
    public final MultiCallback owner;
    public final String key;
    /**
     * Set before the disposed check in every branch, so it holds the latest lookup even when
     * nothing is emitted.
     */
    public final AtomicReference holder;
    public final ObservableEmitter listener;
    /**
     * A Cancellable for kinds 0 to 3 and a SaverListener for any other kind.
     */
    public final Object payload;

    public QueryRunnable(MultiCallback owner, String descriptor, AtomicReference data, ObservableEmitter listener, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.key = descriptor;
        this.holder = data;
        this.listener = listener;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ArrayList array = ((TorrentSaver) this.owner.target).getTrackers(this.key);
                this.holder.set(array);
                ObservableEmitter l = this.listener;
                // Once the subscriber has disposed, nothing is emitted or attached, although the
                // lookup has already run.
                if (!l.isDisposed()) {
                    l.onNext((List) this.holder.get());
                    l.setCancellable((Cancellable) this.payload);
                }
                return;
            }
            case 1: {
                ArrayList array = ((TorrentSaver) this.owner.target).getUrlSeeds(this.key);
                this.holder.set(array);
                ObservableEmitter l = this.listener;
                if (!l.isDisposed()) {
                    l.onNext((List) this.holder.get());
                    l.setCancellable((Cancellable) this.payload);
                }
                return;
            }
            case 2: {
                boolean[] array = ((TorrentSaver) this.owner.target).getSequentialList(this.key);
                this.holder.set(array);
                ObservableEmitter l = this.listener;
                if (!l.isDisposed()) {
                    l.onNext((boolean[]) this.holder.get());
                    l.setCancellable((Cancellable) this.payload);
                }
                return;
            }
            case 3: {
                AdvancedTorrentInfo info = ((TorrentSaver) this.owner.target).getAdvancedInfo(this.key);
                this.holder.set(info);
                ObservableEmitter l = this.listener;
                if (!l.isDisposed()) {
                    // Null advanced info is not emitted, because RxJava rejects null in onNext.
                    // The cancellable is attached either way.
                    if (info != null)
                        l.onNext(info);
                    l.setCancellable((Cancellable) this.payload);
                }
                return;
            }
            default: {
                MultiCallback multiCallback = this.owner;
                TorrentSaver saver = (TorrentSaver) multiCallback.target;
                Torrent torrent = saver.repository.getTorrentById(this.key);
                // A torrent missing from the repository gives null, which is cached but not
                // emitted. The listener is still registered.
                TorrentInfo info1 = torrent != null ? saver.makeInfo(torrent) : null;
                this.holder.set(info1);
                ObservableEmitter l = this.listener;
                if (!l.isDisposed()) {
                    if (info1 != null) {
                        l.onNext(info1);
                    }
                    SaverListener observer = (SaverListener) this.payload;
                    saver.addListener(observer);
                    // Unregisters the listener once the stream is cancelled
                    MultiAction action = new MultiAction(multiCallback, 5, observer);
                    // setDisposable replaces, and disposes, any disposable or cancellable set on
                    // the emitter earlier.
                    l.setDisposable(Disposables.fromAction(action));
                }
            }
        }
    }

    /**
     * Holds the same fields as the other constructor, with holder and key swapped in the argument
     * order and payload typed as Cancellable, as kinds 0 to 3 expect.
     */
    public QueryRunnable(MultiCallback owner, AtomicReference data, String descriptor, ObservableEmitter listener, Cancellable payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.holder = data;
        this.key = descriptor;
        this.listener = listener;
        this.payload = payload;
    }
}
