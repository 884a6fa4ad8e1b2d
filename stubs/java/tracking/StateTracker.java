// Stand-in for Material's StateSettlingTracker merged with a status flag (renamed tracking.StateTracker): a value to settle to, re-posted while settling.
package tracking;

import android.view.View;

public class StateTracker {
    public final Object owner;
    public final View view;
    public final Runnable step;
    public boolean flag;
    public int value;

    public StateTracker(Object owner, View view, Runnable step) {
        this.owner = owner;
        this.view = view;
        this.step = step;
    }

    /** Remembers the value and posts the step once; a step already posted is not posted again. */
    public void schedule(int value) {
        this.value = value;
        if (!flag && view != null) {
            view.postOnAnimation(step);
            flag = true;
        }
    }
}
