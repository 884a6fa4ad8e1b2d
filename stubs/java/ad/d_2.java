// Stand-in for a GMS AppSet internal runnable: completes the task source it is given (no app set id here).
package ad;

import com.google.android.gms.tasks.TaskCompletionSource;

public class d_2 implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object source;

    public d_2(Object owner, int kind, Object source) {
        this.owner = owner;
        this.kind = kind;
        this.source = source;
    }

    @Override
    public void run() {
        ((TaskCompletionSource) source).trySetResult(null);
    }
}
