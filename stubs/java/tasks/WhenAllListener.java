// Stand-in for play-services-tasks' internal "when all" listener (renamed tasks.WhenAllListener): completes the source once every task has finished.
package tasks;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

/**
 * Settles the source once the finished count reaches total.
 */
public final class WhenAllListener implements OnSuccessListener<Object>, OnFailureListener, OnCanceledListener {
    private final int total;
    private final TaskCompletionSource<Object> source;
    private int finished;
    private int failed;
    private boolean canceled;
    private Exception lastError;

    public WhenAllListener(int total, TaskCompletionSource source) {
        this.total = total;
        this.source = source;
    }

    @Override
    public synchronized void onSuccess(Object result) {
        finish();
    }

    @Override
    public synchronized void onFailure(Exception e) {
        failed++;
        lastError = e;
        finish();
    }

    @Override
    public synchronized void onCanceled() {
        canceled = true;
        finish();
    }

    private void finish() {
        if (++finished != total) {
            return;
        }
        if (failed > 0) {
            source.setException(new ExecutionException(failed + " out of " + total + " underlying tasks failed", lastError));
        } else if (canceled) {
            // Fails with a CancellationException here, whereas play-services-tasks marks the
            // whenAll task as canceled.
            source.setException(new CancellationException());
        } else {
            source.setResult(null);
        }
    }
}
