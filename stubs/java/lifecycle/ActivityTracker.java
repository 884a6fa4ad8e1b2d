// Stand-in for an unidentified library activity tracker (renamed lifecycle.ActivityTracker).
package lifecycle;

import android.app.Activity;

public class ActivityTracker {
    public Listener listener;

    public interface Listener {
        void onActivityChanged(Activity activity);
    }
}
