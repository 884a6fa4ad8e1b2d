// Stand-in for androidx.core's package-private ActivityRecreator reflection holder (renamed): the hidden
// framework members are not looked up here, so they stay null and callers fall back to Activity.recreate().
package recreate;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ActivityRelauncher {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static Field threadField;
    public static Field tokenField;
    public static Method stopMethod;
    public static Method altStopMethod;
    public static Method relaunchMethod;
}
