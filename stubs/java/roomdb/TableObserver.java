// Stand-in for room-rxjava2 RxRoom.createFlowable's table observer (not served): signals the emitter on each table change.
package roomdb;

import androidx.room.InvalidationTracker;

import io.reactivex.FlowableEmitter;

import java.util.Set;

public final class TableObserver extends InvalidationTracker.Observer {
    public final FlowableEmitter emitter;

    public TableObserver(String[] tables, FlowableEmitter emitter) {
        super(tables);
        this.emitter = emitter;
    }

    @Override
    public void onInvalidated(Set<String> tables) {
        if (!emitter.isCancelled()) {
            emitter.onNext(Signals.NOTHING);
        }
    }
}
