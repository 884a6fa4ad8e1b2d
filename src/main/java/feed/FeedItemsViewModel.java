package feed;

import androidx.lifecycle.ViewModel;
import androidx.room.RoomDatabase;

import io.reactivex.Completable;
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
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
