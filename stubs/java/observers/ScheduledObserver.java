// Stand-in for RxJava 2 ObservableDelay.DelayObserver (package-private): the downstream observer and the scheduler worker the delayed events run on.
package observers;

import io.reactivex.Observer;
import io.reactivex.Scheduler;

public class ScheduledObserver {
    public Observer downstream;
    public Scheduler.Worker worker;
}
