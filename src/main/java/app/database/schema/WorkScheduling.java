/*
 * Passes eligible WorkManager specs to schedulers. Inside one database transaction it reads up to
 * the configured maximum of eligible specs and up to the greedy limit of all eligible specs,
 * marking only the first list as scheduled with the current time. After the transaction ends,
 * schedulers with limited slots get the first list and the rest get the second.
 */
package app.database.schema;

import androidx.work.Configuration;
import androidx.work.Logger;
import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;

import java.util.ArrayList;
import java.util.List;


public abstract class WorkScheduling {
  public static final String TAG = Logger.tagWithPrefix("Schedulers");

  public static void schedule(
      Configuration configuration,
      WorkDatabase workDatabase,
      List schedulers) {
    // Returns before touching the database, so with no schedulers nothing is marked scheduled.
    if (schedulers == null || schedulers.size() == 0) {
      return;
    }

    List eligibleWorkSpecs;
    List enqueuedWorkSpecs;

    WorkSpecDao dao = workDatabase.workSpecDao();

    // endTransaction in the finally block rolls back all marks unless setTransactionSuccessful was
    // reached.
    workDatabase.beginTransaction();
    try {
      eligibleWorkSpecs = dao.getEligibleWorkForScheduling(configuration.getMaxSchedulerLimit());
      enqueuedWorkSpecs = dao.getAllEligibleWorkSpecsForScheduling(Scheduler.MAX_GREEDY_SCHEDULER_LIMIT);

      if (eligibleWorkSpecs.size() > 0) {
        long now = System.currentTimeMillis();

        // Mark the eligible entries as scheduled.
        for (WorkSpec workSpec : (List<WorkSpec>) eligibleWorkSpecs) {
          dao.markWorkSpecScheduled(workSpec.id, now);
        }
      }
      workDatabase.setTransactionSuccessful();
    } finally {
      workDatabase.endTransaction();
    }
    // Schedulers are called only after the transaction has closed.
    if (eligibleWorkSpecs.size() > 0) {
      WorkSpec[] eligibleArray =
          (WorkSpec[]) eligibleWorkSpecs.toArray(new WorkSpec[eligibleWorkSpecs.size()]);
      // Delegate to the underlying schedulers.
      for (Scheduler scheduler : (List<Scheduler>) schedulers) {
        if (scheduler.hasLimitedSchedulingSlots()) {
          scheduler.schedule(eligibleArray);
        }
      }
    }
    // These specs were not marked scheduled above, so the same spec can reach unlimited schedulers
    // again on later calls.
    if (enqueuedWorkSpecs.size() > 0) {
      WorkSpec[] enqueuedArray =
          (WorkSpec[]) enqueuedWorkSpecs.toArray(new WorkSpec[enqueuedWorkSpecs.size()]);
      // Delegate to the underlying scheduler.
      for (Scheduler scheduler : (List<Scheduler>) schedulers) {
        if (!scheduler.hasLimitedSchedulingSlots()) {
          scheduler.schedule(enqueuedArray);
        }
      }
    }
  }
}
