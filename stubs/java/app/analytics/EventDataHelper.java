// Stand-in for Firebase Analytics' data helper (zzlp-like, renamed app.analytics.EventDataHelper).
package app.analytics;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.text.TextUtils;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class EventDataHelper {
    private final SecureRandom random = new SecureRandom();
    public AppComponent owner;
    public boolean initialized;
    public final AtomicLong randomId = new AtomicLong();

    public void checkOnWorkerThread() {
        owner.taskExecutor.checkOnWorkerThread();
    }

    /** An event name: 1 to 40 letters, digits or underscores, starting with a letter; a bad one is logged. */
    public boolean isValidName(String kind, String name) {
        boolean valid = !TextUtils.isEmpty(name) && name.length() <= 40 && Character.isLetter(name.charAt(0))
                && name.matches("[A-Za-z0-9_]+");
        if (!valid) {
            owner.logger.errorLog.log(name, "Invalid " + kind + " name");
        }
        return valid;
    }

    public boolean hasPermission(String permission) {
        return owner.context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isReceiverRegistered(Context context) {
        try {
            ActivityInfo info = context.getPackageManager().getReceiverInfo(
                    new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementReceiver"), 0);
            return info != null && info.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isServiceRegistered(Context context) {
        try {
            ServiceInfo info = context.getPackageManager().getServiceInfo(
                    new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"), 0);
            return info != null && info.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The google app ids decide when either is set; otherwise the admob app ids are compared. */
    public static boolean hasAppIdChanged(String googleAppId, String storedGoogleAppId, String admobAppId,
            String storedAdmobAppId) {
        if (!TextUtils.isEmpty(googleAppId) || !TextUtils.isEmpty(storedGoogleAppId)) {
            return !TextUtils.equals(googleAppId, storedGoogleAppId);
        }
        return !TextUtils.equals(admobAppId, storedAdmobAppId);
    }

    /** Copies a list of conditional-user-property Bundles into a new list of new Bundles. */
    public static List convertList(List list) {
        ArrayList<Bundle> out = new ArrayList<>(list.size());
        for (Object o : list) {
            if (o instanceof Bundle) {
                out.add(new Bundle((Bundle) o));
            }
        }
        return out;
    }

    public long generateEventId() {
        return random.nextLong();
    }
}
