package app.feeds;

import android.app.Application;
import android.database.Cursor;
import android.util.Xml;

import androidx.lifecycle.AndroidViewModel;
import androidx.sqlite.db.SupportSQLiteDatabase;

import org.pridevex.libretorrent.core.storage.AppDatabase;
import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.List;
import java.util.UUID;

import android.net.Uri;
import android.text.TextUtils;

import app.consent.TaggedHolder;
import app.dispatch2.TorrentSaver;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import org.libtorrent4j.swig.add_torrent_params;
import org.libtorrent4j.swig.error_code;
import org.pridevex.libretorrent.core.model.data.entity.FeedChannel;
import org.pridevex.libretorrent.core.model.data.entity.FeedItem;
import org.pridevex.libretorrent.core.model.data.entity.Torrent;
import org.pridevex.libretorrent.core.model.data.metainfo.TorrentMetaInfo;
import org.pridevex.libretorrent.ui.feeds.FeedChannelItem;

import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Pattern;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * View model of the feed channel list: reads the channels through the feed repository
 * (TaggedHolder kind 23), marks the items of channels read, deletes channels and refreshes
 * channels (fetches each channel's RSS and stores its items; a channel with auto-download on adds
 * its new items that pass its filter to the engine). The work runs on the io scheduler.
 */
public class FeedListViewModel extends AndroidViewModel {
    public final CompositeDisposable disposables = new CompositeDisposable();
    /** Told after every write to the feed tables; the channel and item lists read again then. */
    public static final Subject<Object> changes = BehaviorSubject.createDefault((Object) Boolean.TRUE).toSerialized();
    /** The feed repository: getFeedChannels, getChannel, deleteChannel, markItemsRead, updateChannel. */
    public final TaggedHolder repository;

    public FeedListViewModel(Application application) {
        super(application);
        repository = new TaggedHolder(AppDatabase.getInstance(application), 23);
    }

    /** The channels, read again after every change. */
    public Observable<List<FeedChannelItem>> observeChannels() {
        return changes.observeOn(Schedulers.io()).map(signal -> {
            List<FeedChannelItem> items = new ArrayList<>();
            for (Object channel : repository.getFeedChannels()) {
                items.add(new FeedChannelItem((FeedChannel) channel));
            }
            return items;
        });
    }

    /** Deletes the channels (their items go with them). */
    public void deleteFeeds(List<FeedChannel> channels) {
        disposables.add(Completable.fromAction(() -> {
            for (FeedChannel channel : channels) {
                repository.deleteChannel(channel.B);
            }
            changes.onNext(Boolean.TRUE);
        }).subscribeOn(Schedulers.io()).subscribe(() -> { }, e -> { }));
    }

    /** Refreshes every channel; completes when all are fetched. */
    public Completable refreshAllFeeds() {
        return Completable.fromAction(() -> {
            for (Object channel : repository.getFeedChannels()) {
                refreshChannel(((FeedChannel) channel).A, false);
            }
        }).subscribeOn(Schedulers.io());
    }

    private SupportSQLiteDatabase db() {
        return AppDatabase.getInstance(getApplication()).getOpenHelper().getWritableDatabase();
    }

    /** Marks every item of the given channels read. */
    public void markAsReadFeeds(List ids) {
        disposables.add(Completable.fromAction(() -> {
            repository.markItemsRead(ids);
            changes.onNext(Boolean.TRUE);
        }).subscribeOn(Schedulers.io()).subscribe(() -> { }, e -> { }));
    }

    /** Fetches the given channels again; a channel that fails keeps the error in fetchError. */
    public void refreshChannels(long[] ids) {
        disposables.add(Completable.fromAction(() -> {
            for (long id : ids) {
                refreshChannel(id, false);
            }
        }).subscribeOn(Schedulers.io()).subscribe(() -> { }, e -> { }));
    }

    /**
     * Fetches the channel and stores its new items. With auto-download on, the new items whose
     * title passes the filter are added to the engine and marked read; firstFetchOnly marks all
     * new items read without downloading any (a channel added with "don't download now").
     */
    public void refreshChannel(long id, boolean firstFetchOnly) {
        SupportSQLiteDatabase db = db();
        String url = null;
        try (Cursor c = db.query("SELECT `url` FROM `FeedChannel` WHERE `id` = ?", new Object[]{id})) {
            if (c.moveToFirst()) {
                url = c.getString(0);
            }
        }
        if (url == null) {
            return;
        }
        long now = System.currentTimeMillis();
        String error = null;
        List<FeedItem> newItems = new ArrayList<>();
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new java.io.IOException("HTTP " + response.code());
            }
            storeItems(db, id, response.body().byteStream(), now, newItems);
        } catch (Exception e) {
            error = String.valueOf(e.getMessage());
        }
        db.execSQL("UPDATE `FeedChannel` SET `lastUpdate` = ?, `fetchError` = ? WHERE `id` = ?",
                new Object[]{now, error, id});
        FeedChannel channel = repository.getChannel(id);
        for (FeedItem item : newItems) {
            if (firstFetchOnly || channel != null && channel.E && matches(channel, item.B) && download(item)) {
                db.execSQL("UPDATE `FeedItem` SET `read` = 1 WHERE `id` = ?", new Object[]{item.A});
            }
        }
        changes.onNext(Boolean.TRUE);
    }

    /** The channel's filter: a regular expression found in the title, or else words the title holds; none passes all. */
    static boolean matches(FeedChannel channel, String title) {
        if (TextUtils.isEmpty(channel.F)) {
            return true;
        }
        if (channel.G) {
            return Pattern.compile(channel.F, Pattern.CASE_INSENSITIVE).matcher(title).find();
        }
        return title.toLowerCase(Locale.ROOT).contains(channel.F.trim().toLowerCase(Locale.ROOT));
    }

    /** Adds the item's magnet or .torrent link to the engine, in the save folder of the settings. */
    private boolean download(FeedItem item) {
        if (TextUtils.isEmpty(item.D)) {
            return false;
        }
        try {
            TorrentSaver engine = TorrentSaver.getInstance(getApplication());
            Uri savePath = Uri.parse(engine.settings.getSaveTorrentsDir());
            Torrent torrent;
            byte[] data = null;
            if (item.D.toLowerCase(Locale.ROOT).startsWith("magnet")) {
                error_code error = new error_code();
                add_torrent_params params = add_torrent_params.parse_magnet_uri(item.D, error);
                if (error.value() != 0) {
                    return false;
                }
                String name = TextUtils.isEmpty(params.getName()) ? item.B : params.getName();
                torrent = new Torrent(params.getInfo_hash().to_hex(), item.D, savePath, name, false, System.currentTimeMillis());
            } else {
                try (Response response = new OkHttpClient().newCall(new Request.Builder().url(item.D).build()).execute()) {
                    if (!response.isSuccessful() || response.body() == null) {
                        return false;
                    }
                    data = response.body().bytes();
                }
                TorrentMetaInfo info = new TorrentMetaInfo(data);
                torrent = new Torrent(info.B, null, savePath, info.A, false, System.currentTimeMillis());
            }
            engine.addTorrent(torrent, data, null);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Reads the RSS items (title, link, enclosure url, pubDate) and inserts the new ones. */
    private void storeItems(SupportSQLiteDatabase db, long feedId, InputStream in, long fetchDate, List<FeedItem> newItems) throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(in, null);
        String title = null, link = null, enclosure = null, pubDate = null, tag = null;
        boolean inItem = false;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                tag = parser.getName();
                if ("item".equals(tag)) {
                    inItem = true;
                    title = link = enclosure = pubDate = null;
                } else if (inItem && "enclosure".equals(tag)) {
                    enclosure = parser.getAttributeValue(null, "url");
                }
            } else if (event == XmlPullParser.TEXT && inItem && tag != null) {
                String text = parser.getText().trim();
                if ("title".equals(tag)) {
                    title = text;
                } else if ("link".equals(tag)) {
                    link = text;
                } else if ("pubDate".equals(tag)) {
                    pubDate = text;
                }
            } else if (event == XmlPullParser.END_TAG) {
                if ("item".equals(parser.getName()) && inItem) {
                    inItem = false;
                    String downloadUrl = enclosure != null ? enclosure : link;
                    String itemId = UUID.nameUUIDFromBytes((feedId + ":" + (link != null ? link : title))
                            .getBytes("UTF-8")).toString();
                    try (Cursor known = db.query("SELECT 1 FROM `FeedItem` WHERE `id` = ?", new Object[]{itemId})) {
                        if (known.moveToFirst()) {
                            tag = null;
                            continue;
                        }
                    }
                    db.execSQL("INSERT OR IGNORE INTO `FeedItem` (`id`,`title`,`feedId`,`downloadUrl`,`articleUrl`,"
                                    + "`pubDate`,`fetchDate`,`read`) VALUES (?,?,?,?,?,?,?,0)",
                            new Object[]{itemId, title == null ? "" : title, feedId, downloadUrl, link,
                                    parseDate(pubDate), fetchDate});
                    newItems.add(new FeedItem(itemId, feedId, downloadUrl, link, title == null ? "" : title, parseDate(pubDate)));
                }
                tag = null;
            }
        }
    }

    private static long parseDate(String date) {
        if (date == null) {
            return 0;
        }
        try {
            return new java.text.SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", java.util.Locale.US).parse(date).getTime();
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
