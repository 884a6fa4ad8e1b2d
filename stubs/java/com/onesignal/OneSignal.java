// Stand-in for com.onesignal.OneSignal (OneSignal Android SDK 4.x): only the push-permission
// prompt the app calls. The stand-in shows no system prompt (there is no push service here) and
// answers the handler on the main thread, after the call returns, with accepted=false, as the
// real SDK does when the user does not grant the permission and fallbackToSettings is false.
package com.onesignal;

import android.os.Handler;
import android.os.Looper;

public final class OneSignal {

    private OneSignal() {
    }

    public static void promptForPushNotifications(boolean fallbackToSettings, final PromptForPushNotificationPermissionResponseHandler handler) {
        if (handler == null) return;
        new Handler(Looper.getMainLooper()).post(() -> handler.response(false));
    }

    public interface PromptForPushNotificationPermissionResponseHandler {

        void response(boolean accepted);
    }
}
