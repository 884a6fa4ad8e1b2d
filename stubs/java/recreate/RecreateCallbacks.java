// Stand-in for androidx.core ActivityRecreator's LifecycleCheckCallbacks (renamed): the activity being recreated
// and the token handed over by a posted runnable. The same callbacks as recreation.RecreationCallbacks.
package recreate;

import android.app.Activity;

import recreation.RecreationCallbacks;

public final class RecreateCallbacks extends RecreationCallbacks {
    public final Activity activity;
    public Object currentlyRecreatingToken;

    public RecreateCallbacks(Activity activity) {
        this.activity = activity;
    }
}
