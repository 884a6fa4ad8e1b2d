package app.database.schema;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.ui3.EnqueueRunnable;
import dao.AdHandler;
import text.Strings;
import work.WorkItem;
import work.WorkLog;
import work.WorkOperation;

public final class WorkContinuation extends com.bumptech.glide.e_2 {

  public static final String TAG = WorkLog.tagFor("WorkContinuationImpl");

  public final WorkManagerImpl workManager;
  public final String name;
  public final int policy;
  public final List work;
  public final ArrayList ids;
  public final ArrayList allIds;
  public AdHandler resultFuture;
  public boolean enqueued;

  /**
   * ids and allIds start with the same ids, in the order of work; work must be non-null and every
   * item needs an id.
   */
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
      String id = ((WorkItem) work.get(i)).id.toString();
      ids.add(id);
      allIds.add(id);
    }
  }

  public static HashSet newIdSet(WorkContinuation workContinuation) {
    return new HashSet();
  }

  /**
   * If enqueued is set, nothing is scheduled again; the call warns and returns whatever future was
   * stored before.
   */
  public final WorkOperation enqueue() {
    if (!enqueued) {
      EnqueueRunnable _enqueue = new EnqueueRunnable(this);
      workManager.taskExecutor.executeInBackground(_enqueue);
      // The future is taken at once, so the background work may still be running when it is
      // returned.
      resultFuture = _enqueue.future;
    } else {
      WorkLog.get().warn(TAG,
              Strings.concat3("Already enqueued work ids (",
                      TextUtils.join(", ", ids), ")"),
              new Throwable[0]);
    }
    return resultFuture;
  }

}
