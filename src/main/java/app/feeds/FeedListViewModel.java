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

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * View model of the feed channel list: marks the items of channels read and refreshes channels
 * (fetches each channel's RSS and stores its items). The work runs on the io scheduler.
 */
public class FeedListViewModel extends AndroidViewModel {
    public final CompositeDisposable disposables = new CompositeDisposable();

    public FeedListViewModel(Application application) {
        super(application);
    }

    private SupportSQLiteDatabase db() {
        return AppDatabase.getInstance(getApplication()).getOpenHelper().getWritableDatabase();
    }

    /** Marks every item of the given channels read. */
    public void markAsReadFeeds(List ids) {
        disposables.add(Completable.fromAction(() -> {
            SupportSQLiteDatabase db = db();
            for (Object id : ids) {
                db.execSQL("UPDATE `FeedItem` SET `read` = 1 WHERE `feedId` = ?", new Object[]{id});
            }
        }).subscribeOn(Schedulers.io()).subscribe(() -> { }, e -> { }));
    }

    /** Fetches the given channels again; a channel that fails keeps the error in fetchError. */
    public void refreshChannels(long[] ids) {
        disposables.add(Completable.fromAction(() -> {
            for (long id : ids) {
                refreshChannel(id);
            }
        }).subscribeOn(Schedulers.io()).subscribe(() -> { }, e -> { }));
    }

    private void refreshChannel(long id) {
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
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new java.io.IOException("HTTP " + response.code());
            }
            storeItems(db, id, response.body().byteStream(), now);
        } catch (Exception e) {
            error = String.valueOf(e.getMessage());
        }
        db.execSQL("UPDATE `FeedChannel` SET `lastUpdate` = ?, `fetchError` = ? WHERE `id` = ?",
                new Object[]{now, error, id});
    }

    /** Reads the RSS items (title, link, enclosure url, pubDate) and inserts the new ones. */
    private void storeItems(SupportSQLiteDatabase db, long feedId, InputStream in, long fetchDate) throws Exception {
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
                    db.execSQL("INSERT OR IGNORE INTO `FeedItem` (`id`,`title`,`feedId`,`downloadUrl`,`articleUrl`,"
                                    + "`pubDate`,`fetchDate`,`read`) VALUES (?,?,?,?,?,?,?,0)",
                            new Object[]{itemId, title == null ? "" : title, feedId, downloadUrl, link,
                                    parseDate(pubDate), fetchDate});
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
