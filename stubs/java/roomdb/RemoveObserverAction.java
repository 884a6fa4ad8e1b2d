// Stand-in for room-rxjava2 RxRoom.createFlowable's disposal action (not served): removes the table observer from the tracker of the database that the source (app.helper.DataAccessor) holds in its public field delegate.
package roomdb;

import androidx.room.RoomDatabase;

import io.reactivex.functions.Action;

public final class RemoveObserverAction implements Action {
    public final Object source;
    public final TableObserver observer;

    public RemoveObserverAction(Object source, TableObserver observer) {
        this.source = source;
        this.observer = observer;
    }

    @Override
    public void run() throws Exception {
        RoomDatabase database = (RoomDatabase) source.getClass().getField("delegate").get(source);
        database.getInvalidationTracker().removeObserver(observer);
    }
}
