// Stand-in for androidx.core ActivityRecreator.LifecycleCheckCallbacks (private): the lifecycle callbacks registered while an activity is recreated; currentActivity is the activity being watched.
package recreation;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class RecreationCallbacks implements Application.ActivityLifecycleCallbacks {
    public Object currentActivity;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
