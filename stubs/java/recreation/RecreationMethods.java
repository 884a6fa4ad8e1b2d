// Stand-in for androidx.core ActivityRecreator's cached reflective methods (private): ActivityThread.performStopActivity with and without the reason string, null when not found.
package recreation;

import android.os.IBinder;

import java.lang.reflect.Method;

public final class RecreationMethods {
    public static final Method performStopWithReason = find(IBinder.class, boolean.class, String.class);
    public static final Method performStop = find(IBinder.class, boolean.class);

    private RecreationMethods() {
    }

    private static Method find(Class<?>... parameterTypes) {
        try {
            Method method = Class.forName("android.app.ActivityThread")
                    .getDeclaredMethod("performStopActivity", parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }
}
