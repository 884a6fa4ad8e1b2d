/*
 * Context-available listener: kind 0 restores the activity result registry from the bundle saved
 * under the activity-result key, and every other kind does nothing.
 */
package androidx.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class g_2 implements OnContextAvailableListener {
    public final int a;
    public final ComponentActivity b;

    public g_2(ComponentActivity componentActivity, int kind) {
        this.a = kind;
        this.b = componentActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        switch (this.a) {
            case 0:
                // Consuming removes the stored bundle, so a later call for the same key returns
                // null and restores nothing.
                android.os.Bundle savedState = this.b.getSavedStateRegistry().consumeRestoredStateForKey("android:support:activity-result");
                // The bundle is null when there is no saved state, such as on a first launch.
                if (savedState != null) {
                    this.b.getActivityResultRegistry().onRestoreInstanceState(savedState);
                }
                break;
            default:
                // Left out: FragmentActivity's internal host attach (README.md).
                break;
        }
    }
}
