/*
 * Holds a named WorkManager continuation and enqueues it at most once. The constructor copies each
 * request's string id into ids and allIds. The first enqueue wraps the stored fields in a
 * WorkContinuationImpl, runs an EnqueueRunnable on the task thread and keeps its Operation; later
 * calls log the ids and return that same Operation.
 */
package app.database.schema;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import androidx.work.ExistingWorkPolicy;
import androidx.work.Logger;
import androidx.work.Operation;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.EnqueueRunnable;
import text.Strings;

public final class WorkContinuation extends com.bumptech.glide.e_2 {

  public static final String TAG = Logger.tagWithPrefix("WorkContinuationImpl");

  public final WorkManagerImpl workManager;
  public final String name;
  /**
   * Index into ExistingWorkPolicy.values(); an out-of-range value throws
   * ArrayIndexOutOfBoundsException only when enqueue runs.
   */
  public final int policy;
  public final List work;
  public final ArrayList ids;
  public final ArrayList allIds;
  public Operation resultFuture;
  public boolean enqueued;

  public WorkContinuation(WorkManagerImpl workManagerImpl,
                          String name, int policy,
                          List work) {
    workManager = workManagerImpl;
    this.name = name;
    this.policy = policy;
    this.work = work;
    ids = new ArrayList(this.work.size());
    allIds = new ArrayList();
    for (int i = 0; i < work.size(); i++) {
      String id = ((WorkRequest) work.get(i)).getStringId();
      ids.add(id);
      allIds.add(id);
    }
  }

  /**
   * Ignores its argument and always returns a new empty set.
   */
  public static HashSet newIdSet(WorkContinuation workContinuation) {
    return new HashSet();
  }

  public final Operation enqueue() {
    if (!enqueued) {
      EnqueueRunnable _enqueue = new EnqueueRunnable(new WorkContinuationImpl(workManager, name, ExistingWorkPolicy.values()[policy], work));
      workManager.getWorkTaskExecutor().executeOnTaskThread(_enqueue);
      resultFuture = _enqueue.getOperation();
      // Set after the runnable is handed to the executor, so resultFuture is non-null from then
      // on.
      enqueued = true;
    } else {
      Logger.get().warning(TAG,
              Strings.concat3("Already enqueued work ids (",
                      TextUtils.join(", ", ids), ")"));
    }
    return resultFuture;
  }

}
