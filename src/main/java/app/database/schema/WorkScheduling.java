package app.database.schema;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;

import model.WorkEntry;
import store.WorkEntryDao;
import work.WorkLog;
import work.WorkSettings;

public abstract class WorkScheduling {
  public static final String TAG = WorkLog.tagFor("Schedulers");

  public static void schedule(
      WorkSettings configuration,
      WorkDatabase workDatabase,
      List schedulers) {
    // With no schedulers there is nothing to hand work to, so the database is not touched at all.
    if (schedulers == null || schedulers.size() == 0) {
      return;
    }

    ArrayList eligibleWorkSpecs;
    ArrayList enqueuedWorkSpecs;

    WorkEntryDao dao = workDatabase.workSpecDao();

    // Both queries and the markScheduled updates share one transaction, so the batch handed out
    // matches what was marked.
    workDatabase.beginTransaction();
    try {
      eligibleWorkSpecs = dao.getEligibleForScheduling(configuration.maxSchedulerLimit);
      enqueuedWorkSpecs = dao.getAllEligible();

      if (eligibleWorkSpecs.size() > 0) {
        // One timestamp for the whole batch, so every entry marked here gets the same value.
        long now = System.currentTimeMillis();

        // Mark the eligible entries as scheduled.
        for (WorkEntry workSpec : (ArrayList<WorkEntry>) eligibleWorkSpecs) {
          dao.markScheduled(now, workSpec.id);
        }
      }
      workDatabase.setTransactionSuccessful();
    } finally {
      workDatabase.endTransaction();
    }
    // Schedulers are called only after the transaction ends; an exception above skips them
    // entirely.
    if (eligibleWorkSpecs.size() > 0) {
      WorkEntry[] eligibleArray =
          (WorkEntry[]) eligibleWorkSpecs.toArray(new WorkEntry[eligibleWorkSpecs.size()]);
      // Delegate to the underlying schedulers.
      for (Scheduler scheduler : (List<Scheduler>) schedulers) {
        if (scheduler.hasLimitedSchedulingSlots()) {
          scheduler.schedule(eligibleArray);
        }
      }
    }
    if (enqueuedWorkSpecs.size() > 0) {
      WorkEntry[] enqueuedArray =
          (WorkEntry[]) enqueuedWorkSpecs.toArray(new WorkEntry[enqueuedWorkSpecs.size()]);
      // Delegate to the underlying scheduler.
      for (Scheduler scheduler : (List<Scheduler>) schedulers) {
        if (!scheduler.hasLimitedSchedulingSlots()) {
          scheduler.schedule(enqueuedArray);
        }
      }
    }
  }
}
