// Stand-in for datatransport's WorkInitializer (renamed app.callbacks.UploadRescheduler): schedules an upload for every context that has events.
package app.callbacks;

import y4.EventFilter;

public final class UploadRescheduler {
    /** Schedules the upload of one context's events. */
    public interface Scheduler {
        void schedule(EventFilter context, int attempt, boolean force);
    }

    public final Object store;
    public final Scheduler scheduler;
    public final Object guard;

    public UploadRescheduler(Object store, Scheduler scheduler, Object guard) {
        this.store = store;
        this.scheduler = scheduler;
        this.guard = guard;
    }
}
