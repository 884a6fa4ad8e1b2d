// Stand-in for Firebase Remote Config's host: FirebaseApp (obfuscated name h8.g_2), reduced to the
// default app and the one component the code asks it for (RemoteConfigComponent, t9.k_2).
package h8;

import android.app.ActivityThread;
import android.content.Context;

import t9.k_2;

public final class g_2 {
    private static g_2 defaultApp;

    public final Context context;
    private k_2 remoteConfigComponent;

    private g_2(Context context) {
        this.context = context;
    }

    /**
     * FirebaseApp.getInstance(). The real default app is set up from the merged manifest's
     * FirebaseInitProvider; this stand-in takes the running application's context on first use.
     */
    public static synchronized g_2 c() {
        if (defaultApp == null) {
            defaultApp = new g_2(ActivityThread.currentApplication().getApplicationContext());
        }
        return defaultApp;
    }

    /**
     * FirebaseApp.get(Class): the app's single instance of a registered component, or null for a
     * class that has none registered (only RemoteConfigComponent is).
     */
    public synchronized Object b(Class<?> componentClass) {
        if (componentClass != k_2.class) {
            return null;
        }
        if (remoteConfigComponent == null) {
            remoteConfigComponent = new k_2(context);
        }
        return remoteConfigComponent;
    }
}
