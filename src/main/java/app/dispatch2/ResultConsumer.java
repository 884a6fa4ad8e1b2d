/*
 * Reacts to each later change signal for one torrent stream. It re-reads the value from the
 * TorrentSaver, compares it with the last value cached in the AtomicReference holder, and updates
 * the cache and emits only when they differ. Kinds 0 to 2 handle tracker lists, URL-seed lists and
 * sequential flags, kind 3 rebuilds TorrentInfo only for a matching id, and kind 4 handles
 * advanced info. Any other kind saves between two URIs after a Boolean result and completes a
 * CompletableEmitter. The untyped fields are cast per kind, so owner, key, holder and listener
 * must match the kind chosen.
 */
package app.dispatch2;

import android.net.Uri;

import createtorrent.TorrentCreator;
import io.reactivex.CompletableEmitter;
import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.pridevex.libretorrent.core.model.data.AdvancedTorrentInfo;
import org.pridevex.libretorrent.core.model.data.TorrentInfo;
import org.pridevex.libretorrent.core.model.data.entity.Torrent;

public final class ResultConsumer implements Consumer {
    public final int kind;
    /**
     * owner is a MultiCallback with a TorrentSaver target for kinds 0 to 4, and a TorrentCreator
     * for the default kind. key is a torrent id String, or a Uri in the default kind.
     */
    public final Object owner;
    public final Comparable key;
    /**
     * holder is the AtomicReference cache for kinds 0 to 4 and a Uri for the default kind.
     * listener is an ObservableEmitter, or a CompletableEmitter for the default kind.
     */
    public final Object holder;
    public final Object listener;

    public ResultConsumer(Object owner, Comparable key, Object holder, Object listener, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.key = key;
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final void accept(Object result) {
        // Kinds 0 to 2 and 4 ignore result and treat every call as a signal to re-read. Kind 3
        // uses result as the changed torrent id, and the default kind reads it as a Boolean.
        switch (kind) {
            case 0:
                MultiCallback multiCallback = (MultiCallback) owner;
                TorrentSaver saver = (TorrentSaver) multiCallback.target;
                String str = (String) key;
                List trackers = saver.getTrackers(str);
                AtomicReference atomicReference = (AtomicReference) holder;
                List trackersCache = (List) atomicReference.get();
                // The comparison ignores order: cached [a, b] against fresh [b, a] has equal sizes
                // and containsAll holds, so nothing is emitted. A null cache always emits, which
                // covers the case where no value is cached yet.
                if (trackersCache == null || (trackersCache.size() != trackers.size()
                        || !trackersCache.containsAll(trackers))) {
                    // The cache is updated even when the emitter is disposed, so the next
                    // comparison is against the newest value.
                    atomicReference.set(trackers);
                    ObservableEmitter emitter = (ObservableEmitter) listener;
                    if (!emitter.isDisposed()) {
                        emitter.onNext(trackers);
                    }
                }
                break;
            case 1:
                multiCallback = (MultiCallback) owner;
                saver = (TorrentSaver) multiCallback.target;
                str = (String) key;
                List urlSeeds = saver.getUrlSeeds(str);
                atomicReference = (AtomicReference) holder;
                List urlSeedsCache = (List) atomicReference.get();
                if (urlSeedsCache == null || (urlSeedsCache.size() != urlSeeds.size()
                        || !urlSeedsCache.containsAll(urlSeeds))) {
                    atomicReference.set(urlSeeds);
                    ObservableEmitter emitter = (ObservableEmitter) listener;
                    if (!emitter.isDisposed()) {
                        emitter.onNext(urlSeeds);
                    }
                }
                break;
            case 2:
                multiCallback = (MultiCallback) owner;
                saver = (TorrentSaver) multiCallback.target;
                str = (String) key;
                boolean[] sequentialList = saver.getSequentialList(str);
                atomicReference = (AtomicReference) holder;
                boolean[] sequentialListCache = (boolean[]) atomicReference.get();
                // Arrays.equals is null-safe: a null cache against a fresh array emits, while
                // {true, false} against {true, false} is skipped.
                if (!Arrays.equals(sequentialListCache, sequentialList)) {
                    atomicReference.set(sequentialList);
                    ObservableEmitter emitter = (ObservableEmitter) listener;
                    if (!emitter.isDisposed()) {
                        emitter.onNext(sequentialList);
                    }
                }
                break;
            case 3:
                String id = (String) result;
                multiCallback = (MultiCallback) owner;
                // Signals for other torrents return without a lookup. key must be a non-null
                // String here.
                if (!((String) key).equals(id)) {
                    break;
                }
                saver = (TorrentSaver) multiCallback.target;
                Torrent torrent = saver.repository.getTorrentById((String) key);
                TorrentInfo newInfo = torrent != null ? saver.makeInfo(torrent) : null;
                atomicReference = (AtomicReference) holder;
                TorrentInfo oldInfo = (TorrentInfo) atomicReference.get();
                // A null rebuild, meaning the torrent is no longer found, is neither cached nor
                // emitted, so the previous info stays as the comparison point.
                if (newInfo != null && !newInfo.equals(oldInfo)) {
                    atomicReference.set(newInfo);
                    ObservableEmitter emitter = (ObservableEmitter) listener;
                    if (!emitter.isDisposed()) {
                        emitter.onNext(newInfo);
                    }
                }
                break;
            case 4:
                multiCallback = (MultiCallback) owner;
                saver = (TorrentSaver) multiCallback.target;
                str = (String) key;
                AdvancedTorrentInfo info = saver.getAdvancedInfo(str);
                atomicReference = (AtomicReference) holder;
                AdvancedTorrentInfo infoCache = (AdvancedTorrentInfo) atomicReference.get();
                // Whether a change is seen depends on AdvancedTorrentInfo.equals; a null lookup
                // leaves the cache untouched.
                if (info != null && !info.equals(infoCache)) {
                    atomicReference.set(info);
                    ObservableEmitter emitter = (ObservableEmitter) listener;
                    if (!emitter.isDisposed()) {
                        emitter.onNext(info);
                    }
                }
                break;
            default:
                Boolean overwrite = (Boolean) result;
                TorrentCreator torrentCreator = (TorrentCreator) this.owner;

                // False does nothing, so the CompletableEmitter neither completes nor fails from
                // this call.
                if (!overwrite.booleanValue()) {
                    break;
                }

                saver = (TorrentSaver) torrentCreator.saver;
                Uri uri = (Uri) holder;
                // The save runs on the thread that calls accept, and completion is signalled only
                // after it returns.
                saver.save((Uri) key, uri);

                CompletableEmitter completion = (CompletableEmitter) listener;
                if (!completion.isDisposed()) {
                    completion.onComplete();
                }
        }
    }
}
