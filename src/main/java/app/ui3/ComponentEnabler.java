/*
 * Enables or disables one of the app's own components through PackageManager and logs the result
 * at debug level; exceptions from the change are caught and logged rather than thrown.
 */
package app.ui3;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.work.Logger;

public abstract class ComponentEnabler {

    public static final String TAG = Logger.tagWithPrefix("PackageManagerHelper");

    public static void setComponentEnabled(Context context, Class<?> clazz, boolean enable) {

        try {
            PackageManager pm = context.getPackageManager();
            ComponentName name = new ComponentName(context, clazz.getName());
            // DONT_KILL_APP asks the system not to kill the app's process when the component's
            // state changes.
            pm.setComponentEnabledSetting(
                    name,
                    enable
                            ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                            : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP
            );
            Logger.get().debug(TAG,
                    clazz.getName() + " " + (enable ? "enabled" : "disabled")
            );
        } catch (Exception e) {

            Logger.get().debug(TAG,
                    clazz.getName() + " could not be "
                            + (enable ? "enabled" : "disabled"),
                    e
            );
        }
    }
}
