// Stand-in for firebase-iid's EnhancedIntentService pending task (renamed ipc.EnhancedTask).
package ipc;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public class EnhancedTask {
    public final Intent intent;
    public final TaskCompletionSource<Void> completion = new TaskCompletionSource<>();

    public EnhancedTask(Intent intent) {
        this.intent = intent;
    }

    public void finish() {
        completion.trySetResult(null);
    }
}
