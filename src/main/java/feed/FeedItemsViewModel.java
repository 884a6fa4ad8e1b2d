package feed;

import androidx.lifecycle.ViewModel;
import androidx.room.RoomDatabase;

import androidx.room.RoomSQLiteQuery;

import app.feeds.FeedListViewModel;
import app.ui.MultiFunctionCallback;
import dao.FeedQuery;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * View model of a feed's item list. Marks items read or unread in the FeedItem table; the
 * subscriptions it starts are kept in disposables and cleared with the view model.
 */
public class FeedItemsViewModel extends ViewModel {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public RoomDatabase database;

    public FeedItemsViewModel(RoomDatabase database) {
        this.database = database;
    }

    /** The feed's items, newest first, as list rows; read again after every change of the feed tables. */
    public Observable<List> observeItems(long feedId) {
        dao.FeedDaoImpl dao = ((org.pridevex.libretorrent.core.storage.AppDatabase) database).feedDao();
        return FeedListViewModel.changes.observeOn(Schedulers.io())
                .map(signal -> {
                    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM FeedItem WHERE feedId = ? ORDER BY pubDate DESC", 1);
                    query.bindLong(1, feedId);
                    return (List) new FeedQuery(dao, query, 1).call();
                })
                .flatMapSingle(list -> (SingleSource<List>) new MultiFunctionCallback(20).apply(list));
    }

    /** Marks the item read on the background scheduler. */
    public void markAsRead(String id) {
        disposables.add(Completable.fromAction(new FeedItemAction(this, id, 0))
                .subscribeOn(Schedulers.io())
                .subscribe());
    }

    /** Writes the item's read flag. */
    public void setRead(String id, boolean read) {
        database.getOpenHelper().getWritableDatabase()
                .execSQL("UPDATE `FeedItem` SET `read` = ? WHERE `id` = ?", new Object[]{read ? 1 : 0, id});
        FeedListViewModel.changes.onNext(Boolean.TRUE);
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
