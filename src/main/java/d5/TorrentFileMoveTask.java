package d5;

import android.app.Activity;

import app.ads.DeferredCall;
import app.dispatch.CallbackDispatcher;

import com.google.android.gms.internal.measurement.k3_2;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Small callback merged with other roles; kind picks the role. Kind 5 is the consent manager's
 * success listener for the consent info update (first: the k3_2 consent manager, second: the
 * activity, third: the callback): it loads and shows the consent form if one is required, and when
 * the form is dismissed, or none is needed, the manager's "can request ads" step runs with the
 * callback.
 */
public final class TorrentFileMoveTask implements ConsentInformation.OnConsentInfoUpdateSuccessListener, f5.EventStore.CursorReader,
        io.reactivex.functions.Action {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public TorrentFileMoveTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Kind 4 (create-torrent "start seeding"; first: the TorrentCreator, second: the created
     * .torrent file's Uri, third: the directory holding its content): adds the torrent to the engine
     * with that directory as its save path.
     */
    @Override
    public void run() throws Exception {
        createtorrent.TorrentCreator creator = (createtorrent.TorrentCreator) first;
        byte[] data;
        try (java.io.InputStream in = creator.fileSystem.context.getContentResolver().openInputStream((android.net.Uri) second)) {
            data = okio.Okio.buffer(okio.Okio.source(in)).readByteArray();
        }
        org.pridevex.libretorrent.core.model.data.metainfo.TorrentMetaInfo info =
                new org.pridevex.libretorrent.core.model.data.metainfo.TorrentMetaInfo(data);
        ((app.dispatch2.TorrentSaver) creator.saver).addTorrent(new org.pridevex.libretorrent.core.model.data.entity.Torrent(
                info.B, null, (android.net.Uri) third, info.A, false, System.currentTimeMillis()), data, null);
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        DeferredCall dismissed = new DeferredCall((k3_2) first, (CallbackDispatcher) third);
        UserMessagingPlatform.loadAndShowConsentFormIfRequired((Activity) second, formError -> dismissed.invoke());
    }

    /**
     * Kind 2 (datatransport's dropped-event metrics; first: the event store, second: a map, third:
     * the metrics builder): reads each row's log source, reason and dropped count into the map by
     * log source, adds the map's entries to the builder and builds the metrics.
     */
    @Override
    public Object apply(android.database.Cursor cursor) {
        java.util.Map<String, java.util.List<long[]>> map = (java.util.Map<String, java.util.List<long[]>>) second;
        k9.MetricsBuilder builder = (k9.MetricsBuilder) third;
        while (cursor.moveToNext()) {
            String logSource = cursor.getString(0);
            java.util.List<long[]> dropped = map.get(logSource);
            if (dropped == null) {
                dropped = new java.util.ArrayList<>();
                map.put(logSource, dropped);
            }
            dropped.add(new long[]{cursor.getInt(1), cursor.getLong(2)});
        }
        builder.entries.addAll(map.entrySet());
        return builder.build();
    }
}
